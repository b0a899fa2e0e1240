/*
 * Installs, when the application starts, a process-wide handler for uncaught exceptions. The
 * handler opens DebugActivity in a fresh task, with the exception's stack trace as a string extra,
 * and then kills its own process.
 */
package com.dorlelia.creator.editor;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import unnamed.StringDecoder;

public class EditorApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable throwable) {
				Intent intent = new Intent(getApplicationContext(), DebugActivity.class);
				// NEW_TASK is required because the intent is started from the application context
				// rather than from an activity. CLEAR_TASK drops the activities of the task that
				// crashed.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra(StringDecoder.decode(""), Log.getStackTraceString(throwable));
				startActivity(intent);
				Process.killProcess(Process.myPid());
			}
		});
	}
}
