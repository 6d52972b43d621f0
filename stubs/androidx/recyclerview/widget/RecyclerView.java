// Stand-in for androidx.recyclerview's RecyclerView (not served by the registries here): a linear
// container that creates and binds one row view per adapter item, in its layout manager's order, and
// builds them again whenever the adapter is notified. It does not recycle or scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private OnItemTouchListener interceptingListener;
    private final State state = new State();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        layoutRows();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutRows();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void layoutRows() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        // A layout manager other than LinearLayoutManager makes this cast throw in this stub,
        // unlike RecyclerView, which takes any LayoutManager, such as GridLayoutManager.
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        setOrientation(linear.getOrientation());
        setGravity(linear.getStackFromEnd() ? Gravity.BOTTOM : Gravity.NO_GRAVITY);
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int position = linear.getReverseLayout() ? count - 1 - i : i;
            Adapter raw = adapter;
            ViewHolder holder = raw.onCreateViewHolder(this, 0);
            raw.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                interceptingListener = listener;
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interceptingListener != null) {
            interceptingListener.onTouchEvent(this, event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                interceptingListener = null;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                // Rows are rebuilt at once, within this call, in this stub; RecyclerView only
                // requests a layout and rebuilds them on the next layout pass.
                recyclerView.layoutRows();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }
}
