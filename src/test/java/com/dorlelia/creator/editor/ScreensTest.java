/*
 * Checks three screens on a signed package. For Premium, the hidden panel, its background and two
 * link buttons. For Join, the share button, which needs a name and puts the invitation and the
 * name in the started intent's data, and the save button, which asks for permission until it is
 * granted. For Info, the copy and submit buttons.
 */
package com.dorlelia.creator.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
    private Application app;

    @Before
    public void sign()
    {
        app = TestSupport.signedApp();
    }

    @Test
    public void premiumShowsPanelAndItsLinksStart()
    {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The panel starts hidden and appears only after btnShow is clicked.
        assertEquals(View.GONE, premium.panel.getVisibility());
        assertTrue(premium.panel.getBackground() instanceof PremiumRoundedDrawable);
        premium.findViewById(R.id.btnShow).performClick();
        assertEquals(View.VISIBLE, premium.panel.getVisibility());
        for (int button : new int[]{R.id.btnContact, R.id.btnBuy})
        {
            premium.findViewById(button).performClick();
            assertNotNull(shadowOf(premium).getNextStartedActivity());
        }
    }

    @Test
    public void joinSharesInvitationAndSavesOnceAllowed()
    {
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        join.findViewById(R.id.btnShare).performClick();
        assertNotNull(join.inputField.getError());
        // With an empty name, Share sets an error and starts nothing.
        assertNull(shadowOf(join).getNextStartedActivity());

        join.inputField.setText("Ana, editor");
        join.findViewById(R.id.btnShare).performClick();
        String data = shadowOf(join).getNextStartedActivity().getDataString();
        assertTrue(data.contains(join.getString(R.string.invitation_message)));
        // The name is compared after Uri.decode, because the data string may hold it encoded.
        assertTrue(Uri.decode(data).contains("Ana, editor"));

        join.findViewById(R.id.btnSave).performClick();
        // Without storage permission, Save requests permission with code 1000 instead of saving.
        assertEquals(1000, shadowOf(join).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions("");
        // A new screen is built after the grant, so it starts with the permission already in
        // place.
        JoinActivity allowed = Robolectric.buildActivity(JoinActivity.class).setup().get();
        allowed.findViewById(R.id.btnSave).performClick();
        // Even with permission granted, Save on an empty field sets the error.
        assertNotNull(allowed.inputField.getError());
        allowed.inputField.setText("Ana, editor");
        // The error is cleared by hand, so the null check below shows that this Save set none.
        allowed.inputField.setError(null);
        allowed.findViewById(R.id.btnSave).performClick();
        // No permission request is made, because the grant is already held.
        assertNull(shadowOf(allowed).getLastRequestedPermission());
        assertNull(allowed.inputField.getError());
    }

    @Test
    public void infoCopyToastsInBothBranchesAndSubmitShowsMessageOrEmptyAlert()
    {
        InfouptadeActivity info = Robolectric.buildActivity(InfouptadeActivity.class).setup().get();
        String done = info.getString(R.string.info_updated);
        info.findViewById(R.id.btnCopy).performClick();
        // The two copy clicks cover both the empty field and the filled one.
        info.inputField.setText("New fonts");
        info.findViewById(R.id.btnCopy).performClick();
        // no asset ships under the copy's names: each click shows the failure, not the done toast
        assertEquals(2, TestSupport.toasts().size());
        assertFalse(TestSupport.toasts().contains(done));

        info.findViewById(R.id.btnSubmit).performClick();
        AlertDialog empty = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(empty.isShowing());
        // Submit with an empty message still shows the dialog, with empty text.
        assertEquals("", shadowOf(empty).getMessage().toString());

        info.messageInput.setText("Hello team");
        info.findViewById(R.id.btnSubmit).performClick();
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(message.isShowing());
        assertEquals("Hello team", shadowOf(message).getMessage().toString());
    }
}
