/*
 * RecyclerView adapter that routes each view type to an ItemViewDelegate held in
 * ItemViewDelegateManager. onCreateViewHolder asks the delegate for its layout. Binding goes
 * through convert, which looks up the type again and lets the delegate fill the holder. Data lives
 * in mDatas, by default an ObservableArrayList that is given a DynamicChangeCallback tied to this
 * adapter. Positions from RecyclerView pass through getCurrentPosition before indexing data or
 * reaching OnItemListener, which lets subclasses report more rows than items.
 */
package com.brivetor.daoran.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.daoran.adapter.recycler.base.DRViewHolder;
import com.brivetor.daoran.adapter.recycler.base.ItemViewDelegate;
import com.brivetor.daoran.adapter.recycler.base.ItemViewDelegateManager;
import com.brivetor.daoran.adapter.recycler.list.DynamicChangeCallback;
import com.brivetor.daoran.adapter.recycler.list.ObservableArrayList;
import com.brivetor.daoran.entity.ChapterEntity;
import com.brivetor.daoran.entity.CollectEntity;
import com.brivetor.daoran.entity.CurriculumListEntity;
import com.brivetor.daoran.entity.CurriculumRecordsEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<DRViewHolder> {
    public static final String TAG = "MultiItemTypeAdapter";

    public Context mContext;
    /**
     * Replaced by the list given to the two-argument constructor; only an ObservableArrayList gets
     * the change callback in init.
     */
    public List<T> mDatas = new ObservableArrayList<>();

    public ItemViewDelegateManager mItemViewDelegateManager = new ItemViewDelegateManager();
    public OnItemListener mOnItemListener;

    public MultiItemTypeAdapter(Context context) {
        init(context);
    }

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        // The field initializer has already run, so this assignment discards the default list; a
        // null list skips the callback and makes getItemCount return 0.
        mDatas = datas;
        init(context);
    }

    private void init(Context context){
        mContext = context;
        if (mDatas != null) {
            if (mDatas instanceof ObservableArrayList) {
                ((ObservableArrayList) mDatas).addOnListChangedCallback(new DynamicChangeCallback<>(this));
            }
        }
    }

    public MultiItemTypeAdapter addItemViewDelegate(int viewType,
                                                        ItemViewDelegate<T> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(viewType, itemViewDelegate);
        // Returns the adapter so registrations can be chained.
        return this;
    }

    @Override
    public DRViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mItemViewDelegateManager.getItemViewDelegate(viewType).getItemViewLayoutId();
        DRViewHolder holder = DRViewHolder.createViewHolder(mContext, parent, layoutId);
        onViewHolderCreated(holder);
        setListener(parent, holder, viewType);
        return holder;
    }

    /**
     * Hook for subclasses; returning false for a view type leaves its holders without click,
     * long-click or focus listeners.
     */
    public boolean isEnabled(int viewType) {
        return true;
    }

    public void setListener(final ViewGroup parent, final DRViewHolder holder, int viewType) {
        if (!isEnabled(viewType)) {
            return;
        }
        View convertView = holder.getConvertView();
        if (convertView == null) {
            return;
        }
        convertView.setOnClickListener(v -> {
            if (mOnItemListener != null) {
                // The holder's adapter position is folded with getCurrentPosition so listeners
                // receive a data index; with 3 items, position 7 becomes 1.
                int position = getCurrentPosition(holder.getAdapterPosition());
                mOnItemListener.onItemClick(v, holder, position);
            }
        });

        convertView.setOnLongClickListener(v -> {
            if (mOnItemListener != null) {
                int position = getCurrentPosition(holder.getAdapterPosition());
                return mOnItemListener.onItemLongClick(v, holder, position);
            }
            // Without a listener, the long click is not consumed.
            return false;
        });
        //不可聚焦的焦点为0，需要找它的子控件重新定义焦点
        if (convertView.isFocusable()) {
            // A focusable root reports selection when it gains focus, and reports every focus
            // change.
            convertView.setOnFocusChangeListener((v, hasFocus) -> {
                if (mOnItemListener != null) {
                    int position = getCurrentPosition(holder.getAdapterPosition());
                    if (hasFocus) {
                        mOnItemListener.onItemSelect(v, holder, position);
                    }
                    mOnItemListener.onFocusChange(v, hasFocus, position);

                }

            });
        } else {
            // Only the first focusable descendant found searching downward gets the listener; if
            // there is none, focus is never reported for this item.
            ArrayList<View> focusables = convertView.getFocusables(View.FOCUS_DOWN);
            View view = focusables.isEmpty() ? null : focusables.get(0);
            //存在子控件去获得焦点
            if (view != null) {
                view.setOnFocusChangeListener((v, hasFocus) -> {
                    if (mOnItemListener != null) {
                        int position = getCurrentPosition(holder.getAdapterPosition());
                        if (hasFocus) {
                            mOnItemListener.onItemSelect(v, holder, position);
                        }
                        mOnItemListener.onFocusChange(v, hasFocus, position);
                    }

                });
            }
        }

    }


    @Override
    public void onBindViewHolder(DRViewHolder holder, int position) {
        // Wraps the position into the data range before reading mDatas; the payload list passed on
        // is always new and empty.
        int currentPosition = getCurrentPosition(position);
        convert(holder, mDatas.get(currentPosition), new ArrayList<Object>());
    }

    public int getCurrentPosition(int position) {
        int size = getDatas().size();
        // Empty data maps every position to 0 instead of taking a modulo by zero.
        if (size == 0) {
            return 0;
        }

        return position % size;
    }

    public void onViewHolderCreated(DRViewHolder holder) {

    }

    public void convert(DRViewHolder holder, T t, List<Object> payloads) {
        // The binding position, not the wrapped data index, picks the view type and is passed to
        // the delegate as its position.
        int adapterPosition = holder.getBindingAdapterPosition();
        int itemViewType = getItemViewType(adapterPosition);

        mItemViewDelegateManager.convert(itemViewType, holder, t, adapterPosition, payloads);
    }


    public List<T> getDatas() {
        return mDatas;
    }


    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public void addData(List<T> datas) {
        if (datas == null) {
            return;
        }
        // Items are appended, so the inserted range starts at the old size.
        int positionStart = mDatas.size();
        mDatas.addAll(datas);
        int size = datas.size();
        notifyItemRangeInserted(positionStart, size);
    }

    public void addData1(List<ChapterEntity.DataBean> datas) {
        if (datas == null) {
            return;
        }
        int positionStart = mDatas.size();
        mDatas.addAll((Collection<? extends T>) datas);
        int size = datas.size();
        notifyItemRangeInserted(positionStart, size);
    }


    public void resetData(List<T> datas) {
        if (mDatas == null) {
            mDatas = new ObservableArrayList<>();
        }
        // The list is cleared and refreshed before the null check, so a null argument still leaves
        // it empty and the view refreshed.
        if (mDatas.size() != 0) {
            mDatas.clear();
            notifyDataSetChanged();
        }
        if (datas == null) {
            return;
        }

        // A second full refresh follows the add; no fine-grained insert notifications are sent.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Same reset as resetData for another entity's rows, added through an unchecked cast to T.
     */
    public void resetData1(List<CurriculumListEntity.DataBean.ListBean> datas) {
        if (mDatas == null) {
            mDatas = new ObservableArrayList<>();
        }
        if (mDatas.size() != 0) {
            mDatas.clear();
            notifyDataSetChanged();
        }
        if (datas == null) {
            return;
        }

        mDatas.addAll((Collection<? extends T>) datas);
        notifyDataSetChanged();
    }

    public void resetData2(List<CurriculumRecordsEntity.DataBean> datas) {
        if (mDatas == null) {
            mDatas = new ObservableArrayList<>();
        }
        if (mDatas.size() != 0) {
            mDatas.clear();
            notifyDataSetChanged();
        }
        if (datas == null) {
            return;
        }

        mDatas.addAll((Collection<? extends T>) datas);
        notifyDataSetChanged();
    }

    public void resetData3(List<CollectEntity.DataBean.ListBean> datas) {
        if (mDatas == null) {
            mDatas = new ObservableArrayList<>();
        }
        if (mDatas.size() != 0) {
            mDatas.clear();
            notifyDataSetChanged();
        }
        if (datas == null) {
            return;
        }

        mDatas.addAll((Collection<? extends T>) datas);
        notifyDataSetChanged();
    }

    public void updateData(List<T> datas) {
        if (datas == null) {
            return;
        }
        // The whole list is replaced, but only positions 0 to the new size minus one are marked
        // changed with payload 1; no insert or remove notifications are sent.
        mDatas.clear();
        mDatas.addAll(datas);
        int size = mDatas.size();
        notifyItemRangeChanged(0, size, 1);
    }

    /**
     * Position arguments are data indexes already wrapped by getCurrentPosition, not raw adapter
     * positions.
     */
    public interface OnItemListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);

        void onItemSelect(View view, RecyclerView.ViewHolder holder, int position);

        void onFocusChange(View view, boolean hasFocus, int position);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    /**
     * RecyclerView does not call this overload. It inflates the Integer argument directly as the
     * layout id, bypassing the delegate manager, and passes position to setListener as the view
     * type.
     */
    public DRViewHolder onCreateViewHolder(ViewGroup parent, int position, Integer viewType) {
        DRViewHolder holder = DRViewHolder.createViewHolder(mContext, parent, viewType);
        onViewHolderCreated(holder);

        setListener(parent, holder, position);
        return holder;
    }

}
