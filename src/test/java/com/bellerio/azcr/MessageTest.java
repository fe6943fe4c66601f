/*
 * Walks the message screen from its type overview to the paged list and one message's text. It
 * also checks that a page-2 answer arriving after a refresh is still appended. MessageActivity
 * shows each step in a fragment, and top() reads the view of the last fragment the manager lists.
 * rows() reads the adapter's data rather than laid-out children, so it counts rows that are off
 * screen too.
 */
package com.bellerio.azcr;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellerio.azcr.bean.response.MessageBean;
import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.module.message.activity.MessageActivity;
import com.bellerio.azcr.module.message.mvp.Contract;
import com.bellerio.azcr.module.message.mvp.MessageListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Message types, the paged list, a message's text. */
public class MessageTest extends AppTest {

    /**
     * The last fragment in the manager's list is taken as the one on screen.
     */
    private static View top(MessageActivity m) {
        List<Fragment> f = m.getSupportFragmentManager().getFragments();
        return f.get(f.size() - 1).getView();
    }

    @SuppressWarnings("unchecked")
    private static List<MessageBean> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<MessageBean, ?>) rv.getAdapter()).getData();
    }

    @Test
    public void typesThenPagedListThenMessageText() {
        signIn("13800000001");
        click(next(HomePageActivity.class), R.id.message);
        MessageActivity m = next(MessageActivity.class);

        // The first page (10 of 13 messages) holds both types: one row each, newest first.
        RecyclerView types = top(m).findViewById(R.id.rv);
        // There is one row per type, so two rows.
        waitUntil("types", () -> types.getChildCount() == 2);
        assertEquals("订单消息", text(types.getChildAt(0), R.id.type));
        assertEquals(R.drawable.message_order, shadowOf(types.getChildAt(0).findViewById(R.id.header).getBackground()).getCreatedFromResId());
        assertEquals("系统消息", text(types.getChildAt(1), R.id.type));
        assertEquals("平台将于本周日凌晨2:00-4:00进行系统维护，期间暂停服务。", text(types.getChildAt(1), R.id.content));

        types.getChildAt(1).performClick();
        // The list fragment has its own RecyclerView, so a different rv shows the new fragment is
        // up.
        waitUntil("list", () -> top(m).findViewById(R.id.rv) != types);
        View srl = top(m).findViewById(R.id.srl);
        RecyclerView list = top(m).findViewById(R.id.rv);
        waitUntil("page 1", () -> rows(list).size() == 10);
        // Pulling up at the bottom loads page 2; at the end a further pull adds nothing and ends.
        for (int expected : new int[]{13, 13}) {
            list.scrollToPosition(rows(list).size() - 1);
            // A pull up loads more only once the list cannot scroll further down.
            waitUntil("bottom", () -> !list.canScrollVertically(1));
            drag(srl, 400, 370, 10, 10);
            // The list moves up while the pull holds.
            assertTrue(list.getTranslationY() < 0);
            waitUntil("load more", () -> rows(list).size() == expected && list.getTranslationY() == 0);
        }
        assertEquals("提现到账", rows(list).get(12).getTheTitle());

        list.findViewHolderForAdapterPosition(12).itemView.performClick();
        // The message fragment has no rv, so a null lookup shows it is on top.
        waitUntil("content", () -> top(m).findViewById(R.id.rv) == null);
        assertEquals("您的提现500.00元已到账。", text(top(m), R.id.content));
    }

    @Test
    public void aLoadMoreAnsweredAfterARefreshIsStillAppended() {
        signIn("13800000001");
        List<String> shown = new ArrayList<>();
        // Drives the presenter directly. The view records each answer as text, for example "more
        // 3" for a page of three.
        MessageListPresenter presenter = new MessageListPresenter();
        presenter.attachView(new Contract.MessageListView() {
            @Override
            public void refresh(ArrayList<MessageBean> messageBeans) {
                shown.add("refresh " + messageBeans.size());
            }

            @Override
            public void loadMore(ArrayList<MessageBean> messageBeans) {
                shown.add("more " + messageBeans.size());
            }

            @Override
            public void srlFinish() {
            }
        });
        presenter.refresh();
        waitUntil("page 1", () -> shown.size() == 1);
        presenter.loadMore();
        presenter.refresh();                                       // pulled while page 2 is on its way
        // Three entries: the first refresh, then the load more and the second refresh in whichever
        // order they arrive.
        waitUntil("both answers", () -> shown.size() == 3);
        // The three messages of page 2 must arrive as more even though a refresh was sent in
        // between. They must not be shown as a refresh.
        assertTrue(shown.contains("more 3"));
        assertFalse(shown.contains("refresh 3"));
    }
}
