package com.valvador.baoerji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import service.PlayService;

/**
 * Covers the help tab, the settings screen and leaving the app. Robolectric does not run a screen
 * that a click starts, so each test pops the recorded intent from the application shadow and
 * builds the target activity from it, which makes the order of getNextStartedActivity calls
 * matter. The exit tests check the preferences, receivers, service and static flags that leaving
 * leaves behind.
 */
public class HelpSettingsAndExitTest extends AppFixture {
    /**
     * A single ACTION_DOWN back event, reused for onKeyDown calls and as the down half of
     * pressBack.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    @Test
    public void eachHelpQuestionOpensItsOwnAnswer() {
        HelpActivity help = (HelpActivity) launch().localActivityManager.getActivity("T3Activity");
        ListView list = help.getListView();
        assertEquals(7, list.getAdapter().getCount());
        Set<String> answers = new HashSet<String>();
        for (int i = 0; i < 7; i++) {
            clickRow(list, i);
            // Pops the intent this click recorded, so each row's screen is built from its own
            // intent.
            Intent intent = shadowOf(app).getNextStartedActivity();
            Help_instruction answer = Robolectric.buildActivity(Help_instruction.class, intent).setup().get();
            String question = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText().toString();
            // The answer screen's title repeats the text of the tapped question.
            assertEquals(question, ((TextView) answer.findViewById(R.id.cook_name)).getText().toString());
            String text = ((TextView) answer.findViewById(R.id.help_instruction)).getText().toString().trim();
            // The answer must be longer than ten characters and not the literal string null, which
            // catches an answer that failed to load.
            assertTrue(question + " -> " + text, text.length() > 10 && !text.equals("null"));
            answers.add(text);
            // Even rows leave through the on-screen back button and odd rows through the back key,
            // so both exits are tested.
            if (i % 2 == 0) {
                answer.findViewById(R.id.cook_btn_back).performClick();
            } else {
                answer.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
            }
            assertTrue(answer.isFinishing());
        }
        // Seven distinct texts show that no two questions share an answer.
        assertEquals(7, answers.size());
    }

    private Shezhi openSettings() {
        // The first tab's back view is what opens settings.
        launch().localActivityManager.getActivity("T1Activity").findViewById(R.id.back).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Shezhi.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Shezhi.class, intent).setup().get();
    }

    private static int icon(Shezhi settings, int row) {
        ListView list = settings.getListView();
        // getCreatedFromResId gives the drawable resource that the row icon's background was made
        // from.
        return shadowOf(list.getAdapter().getView(row, null, list).findViewById(R.id.icon).getBackground()).getCreatedFromResId();
    }

    @Test
    public void theSwitchesAreStoredAndShownAgainOnReopening() {
        Shezhi settings = openSettings();
        assertEquals("设置", ((TextView) settings.findViewById(R.id.header2_title)).getText().toString());
        // Preference keys for the three switch rows, spelled as the app stores them.
        String[] keys = { "shezhi_frist", "shezhi_second", "shezhi_third" };
        // The starting icons match the seeded defaults: the first two switches open, the third
        // closed.
        int[] before = { R.drawable.dialog_checkbox_checked, R.drawable.dialog_checkbox_checked, R.drawable.dialog_checkbox_disable };
        for (int row = 0; row < 3; row++) {
            assertEquals(before[row], icon(settings, row));
            clickRow(settings.getListView(), row);
            // A checked row turns to close and an unchecked one to open, and its icon must change
            // too.
            assertEquals(before[row] == R.drawable.dialog_checkbox_checked ? "shezhi_service_close" : "shezhi_service_open",
                    prefs().getString(keys[row], null));
            assertTrue(icon(settings, row) != before[row]);
        }
        settings.findViewById(R.id.collect_configuration).performClick();
        assertTrue(settings.isFinishing());

        // A new instance, built without an intent, must read the flipped values back from
        // preferences.
        Shezhi reopened = Robolectric.buildActivity(Shezhi.class).setup().get();
        for (int row = 0; row < 3; row++) {
            assertTrue(icon(reopened, row) != before[row]);
        }
    }

    @Test
    public void feedbackShareUpdateAndAboutEachAnswer() {
        Shezhi settings = openSettings();
        ListView list = settings.getListView();

        // Row 3 is feedback: confirming an empty field shows a toast and starts nothing.
        clickRow(list, 3);
        AlertDialog feedback = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        clickRow(list, 3);
        feedback = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(feedback).getView()).setText("声音很好");
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("声音很好", chosenText());

        // Row 4 shares a fixed recommendation text through a chooser.
        clickRow(list, 4);
        assertTrue(chosenText().startsWith("我正在使用一款非常不错的煲耳机的软件"));

        // Row 5 checks for updates and answers with a toast.
        clickRow(list, 5);
        assertEquals("已经是最新版", ShadowToast.getTextOfLatestToast());

        // Row 6 shows the about dialog, which its positive button closes.
        clickRow(list, 6);
        AlertDialog about = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("这是一款简单易用的煲耳机软件", shadowOf(about).getMessage().toString());
        about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(about.isShowing());
    }

    /** The text that the last chooser handed to the host. */
    private String chosenText() {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and its text is what the user
        // would send.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private boolean holdsAppReceiver() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            // Only receivers whose classes live in the app's package count, so receivers
            // registered by the framework or by libraries are ignored.
            if (receiver.getClass().getPackage().getName().equals("com.valvador.baoerji")) {
                return true;
            }
        }
        return false;
    }

    /** Presses and releases back as the activity's own key dispatch does, with its tracking. */
    private static void pressBack(MainPageActivity main) {
        // Sharing one DispatcherState lets the up event match the tracked down, as framework
        // dispatch does, so handlers that act on release fire.
        KeyEvent.DispatcherState state = new KeyEvent.DispatcherState();
        BACK.dispatch(main, state, main);
        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK).dispatch(main, state, main);
    }

    @Test
    public void backAsksFirstUnlessBackgroundPlayIsOn() {
        MainPageActivity main = launch();
        // Without background play, the first back only asks.
        pressBack(main);
        assertFalse(main.isFinishing());
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示", shadowOf(ask).getTitle().toString());
        // The negative button dismisses the dialog and keeps the app open.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());

        pressBack(main);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
        assertEquals("1800", prefs().getString("MAX", null));
        assertEquals("0", prefs().getString("position", null));
        assertFalse(holdsAppReceiver());
        assertEquals(PlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(BaoerjiActivity.isInitialized || BaoerjiTypeActivity.isCreated || HelpActivity.isInitialized
                || MainPageActivity.initialized);

        // Relaunching in the same process must rebuild the modes tab with only the single seeded
        // tile.
        BaoerjiTypeActivity modes = (BaoerjiTypeActivity) launch().localActivityManager.getActivity("T2Activity");
        assertEquals(1, modes.itemContainer.getChildCount());
    }

    @Test
    public void destroyedWithoutExitItReleasesItsReceiversAndOpensWholeAgain() {
        // Destroying the screen without the exit dialog must still unregister the app's receivers.
        Robolectric.buildActivity(MainPageActivity.class).setup().pause().stop().destroy();
        assertFalse(holdsAppReceiver());

        // A later launch must come up whole: the start button starts the service, and there is one
        // mode tile and all seven help rows.
        MainPageActivity main = launch();
        main.localActivityManager.getActivity("T1Activity").findViewById(R.id.startbtn).performClick();
        assertEquals(PlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, ((BaoerjiTypeActivity) main.localActivityManager.getActivity("T2Activity")).itemContainer.getChildCount());
        assertEquals(7, ((HelpActivity) main.localActivityManager.getActivity("T3Activity")).getListView().getCount());
    }

    @Test
    public void withBackgroundPlayOnBackLeavesAtOnceAndThePlayGoesOn() {
        // Committed before launch, so the main screen reads background play as on when it starts.
        prefs().edit().putString("shezhi_third", "shezhi_service_open").commit();
        MainPageActivity main = launch();
        main.localActivityManager.getActivity("T1Activity").findViewById(R.id.startbtn).performClick();
        // Runs the service that the start button requested, with start id 1, so it is really
        // running.
        ServiceController<PlayService> service = Robolectric.buildService(PlayService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Clears earlier dialogs, so the null check below sees only dialogs shown by this back
        // press.
        ShadowAlertDialog.reset();

        main.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Back leaves without stopping the service, which stays running.
        assertNull(shadowOf(app).getNextStoppedService());
        assertTrue(PlayService.running);
        // Destroys the service this test created.
        service.destroy();
    }
}
