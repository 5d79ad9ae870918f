/*
 * Checks two parts of the binding layer under Robolectric. A command attached through
 * ClickBindingAdapter runs once per click. Messenger hands each message only to receivers
 * registered under its token, and stops after unregister.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A command bound to a view the way the layouts bind it runs on click; Messenger delivers by token. */
@RunWith(RobolectricTestRunner.class)
public class BindingCommandTest {

    @Test
    public void clickOnBoundViewRunsTheCommand() {
        // A one-element array lets the anonymous action change the count it captures.
        final int[] calls = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        ClickBindingAdapter.onClickCommand(view, new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                calls[0]++;
            }
        }), false);

        view.performClick();

        assertEquals(1, calls[0]);
    }

    @Test
    public void messageSentUnderATokenReachesItsReceiver() {
        final List<String> got = new ArrayList<>();
        Object recipient = new Object();
        Messenger.getDefault().register(recipient, "UI_ITEM_REFRESH", PagerMessage.class, new BindingConsumer<PagerMessage>() {
            @Override
            public void call(PagerMessage message) {
                // Builds uuid@position, so the first message, PagerMessage(3, "u1", ...), records
                // "u1@3".
                got.add(message.getUuid() + "@" + message.getPosition());
            }
        });
        Messenger.getDefault().register(recipient, "UI_LOGOUT", new BindingAction() {
            @Override
            public void call() {
                got.add("logout");
            }
        });

        Messenger.getDefault().send(new PagerMessage(3, "u1", "TYPE_PAGER_FANS"), "UI_ITEM_REFRESH");
        // No receiver is registered under "UI_ITEM_DELETE", so this message adds nothing to got.
        Messenger.getDefault().send(new PagerMessage(4, "u2", "TYPE_PAGER_FANS"), "UI_ITEM_DELETE");
        Messenger.getDefault().sendNoMsg("UI_LOGOUT");
        Messenger.getDefault().unregister(recipient);
        // Sent after unregister, so it adds nothing either.
        Messenger.getDefault().send(new PagerMessage(5, "u3", "TYPE_PAGER_FANS"), "UI_ITEM_REFRESH");

        // Only the first refresh and the logout arrive, and in the order they were sent.
        assertEquals("[u1@3, logout]", got.toString());
    }
}
