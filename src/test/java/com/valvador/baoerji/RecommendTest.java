/*
 * Checks the recommendation entry on all three tabs of the main page and both buttons of the
 * prompt it opens. Each tab's settings button must be visible and labelled for recommendations,
 * and no HelpRecommendReceiver is registered. The prompt's positive button opens the app's market
 * page, and its negative button starts UpdateService.
 */
package com.valvador.baoerji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.update.UpdateService;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

public class RecommendTest extends AppFixture {

    @Test
    public void everyTabShowsTheRecommendationAndItsPromptRunsBothPaths() {
        MainPageActivity main = launch();
        for (String tab : new String[] { "T1Activity", "T2Activity", "T3Activity" }) {
            Button button = (Button) main.localActivityManager.getActivity(tab).findViewById(R.id.settings);
            // The tab name is the assertion message, so a failure names the tab.
            assertEquals(tab, View.VISIBLE, button.getVisibility());
            assertEquals("精品推荐", button.getText().toString());
        }
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            assertFalse(wrapper.getBroadcastReceiver() instanceof HelpRecommendReceiver);
        }

        Activity help = main.localActivityManager.getActivity("T3Activity");
        help.findViewById(R.id.settings).performClick();
        // The click on the third tab's button is what creates this dialog, so it is the latest
        // one.
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the button posted before the recorded start is read.
        ShadowLooper.idleMainLooper();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the prefix is checked, so the data may carry more after the package id.
        assertTrue(view.getDataString().startsWith("market://details?id=com.valvador.baoerji"));

        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(UpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
