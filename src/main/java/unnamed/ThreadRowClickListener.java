package unnamed;

import android.view.View;

import com.jalrilix.earlybird.ui.widget.ThreadObjRecyclerAdapter;

/**
 * Hands a tap on a list row to the adapter's item click listener, when one is set.
 */
public final class ThreadRowClickListener implements View.OnClickListener {
    private final ThreadObjRecyclerAdapter adapter;

    public ThreadRowClickListener(ThreadObjRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ThreadObjRecyclerAdapter.OnItemClickListener listener = ThreadObjRecyclerAdapter.getOnItemClickListener(adapter);
        if (listener != null) {
            listener.onItemClick(v);
        }
    }
}
