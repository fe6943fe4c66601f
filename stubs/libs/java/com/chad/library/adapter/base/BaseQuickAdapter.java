// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: only the members this app calls, written from its callers.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** One row layout per data item, with an optional header row on top and an empty view shown when there is no data. */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int ITEM = 0, HEADER = 0x111, EMPTY = 0x555;
    private final int mLayoutResId;
    protected List<T> mData;
    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Keeps the given list itself (not a copy); null means a new empty list. */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Every data change here calls notifyDataSetChanged. The library's addData and remove call
     * notifyItemInserted, notifyItemRangeInserted or notifyItemRemoved, which animate rows and
     * keep the other rows bound.
     */
    public void addData(T data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /** Adds a view to the header row (a vertical LinearLayout at position 0); returns its index there. */
    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
        return mHeaderLayout.getChildCount() - 1;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** The view fills the list in place of the rows while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) mEmptyLayout = new FrameLayout(emptyView.getContext());
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, lp == null ? -1 : lp.height));
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private boolean showEmpty() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        // While the empty view shows, the header row still counts and stays on top here. The
        // library by default hides the header while the empty view is shown, unless
        // setHeaderAndEmpty(true) is set.
        return getHeaderLayoutCount() + (showEmpty() ? 1 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) return HEADER;
        return showEmpty() ? EMPTY : ITEM;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == HEADER ? mHeaderLayout : viewType == EMPTY ? mEmptyLayout
                : LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType == ITEM) view.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (mOnItemClickListener != null && p != RecyclerView.NO_POSITION)
                mOnItemClickListener.onItemClick(this, v, p - getHeaderLayoutCount());
        });
        return holder;
    }

    /** Called by BaseViewHolder.addOnClickListener views; the position counts data rows only. */
    void onChildClick(BaseViewHolder holder, View v) {
        int p = holder.getAdapterPosition();
        if (mOnItemChildClickListener != null && p != RecyclerView.NO_POSITION)
            mOnItemChildClickListener.onItemChildClick(this, v, p - getHeaderLayoutCount());
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == ITEM) convert(holder, mData.get(position - getHeaderLayoutCount()));
    }
}
