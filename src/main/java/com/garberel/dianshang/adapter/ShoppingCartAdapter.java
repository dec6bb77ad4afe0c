/*
 * Binds the rows of a cart of wish-list items, keeping each row's quantity within its limits and
 * drawing the plus and minus buttons grey when they cannot act. The two-argument convert does a
 * full bind: it clamps the quantity, sets the colours, and wires the input, the plus and minus
 * buttons and the selection toggle to the row's own bean. Each change writes the bean first, then
 * calls notifyItemChanged with a string payload. The payload convert reads that key and redraws
 * only the selection icon, the quantity and its colours, or the focus. SelectListener is told
 * about selection and quantity changes, and the style flag switches the rows into delete mode.
 */
package com.garberel.dianshang.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.databinding.ItemShoppingCartBinding;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.ui.view.MyEditText;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShoppingCartAdapter extends BaseQuickAdapter<WishListBean, BaseDataBindingHolder<ItemShoppingCartBinding>> {
    private static String TAG = "ShoppingCartAdapter";
    private SelectListener mSelectListener;
    /**
     * When true, every row shows its delete icon and the plus and minus buttons do nothing; the
     * click handlers read this field at click time, not at bind time.
     */
    private boolean style;
    /**
     * These keys are the payloads passed to notifyItemChanged and matched by the payload convert;
     * KEY_NUMBER, KEY_NUMBER_0 and KEY_ET are public so callers can send the same partial
     * refreshes.
     */
    private static final String KEY_SEIECTED = "seiected";
    public final static String KEY_NUMBER = "number";
    public final static String KEY_NUMBER_0 = "number0";
    public final static String KEY_ET = "edittext";

    public void setStyle(boolean style) {
        this.style = style;
        // A full rebind is needed because delete-icon visibility is only set during the full
        // convert.
        notifyDataSetChanged();
    }

    public ShoppingCartAdapter() {
        super(R.layout.item_shopping_cart);
        // Clicks on the delete icon and the quantity view go to the adapter's child-click listener
        // rather than being handled here.
        addChildClickViewIds(R.id.iv_delete, R.id.tv_number);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemShoppingCartBinding> holder, WishListBean item) {
        ItemShoppingCartBinding binding = holder.getDataBinding();
        Log.d(TAG, "convert: " + item.isSelected());
        if (binding != null) {

            binding.setData(item);
            // The clamp writes the bean itself, so the adapter's data list keeps the corrected
            // value; for example, number 12 with rest 10 becomes 10 before anything is drawn.
            if (item.getNumber() > item.getRestJoinNum()) {
                item.setNumber(item.getRestJoinNum());
            }
            // A fixed quantity overrides the clamped one, and both buttons are greyed because the
            // quantity cannot change.
            if (item.isFixNum()) {
                item.setNumber(item.getFixNum());
                binding.tvNumber.setText(String.valueOf(item.getNumber()));
                binding.ivAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                binding.ivCut.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
            } else {
                binding.ivCut.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                binding.ivAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                // Minus is greyed at 1 or below and plus at the rest limit or above; both can be
                // grey at once when the rest limit is 1.
                if (item.getNumber() <= 1) {
                    binding.ivCut.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                }
                if (item.getNumber() >= item.getRestJoinNum()) {
                    binding.ivAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                }
            }
            if (item.isFixNum()) {
                binding.tvNumber.setEnabled(false);
            } else {
                binding.tvNumber.setEnabled(true);
                // Editable rows get a phone-style keypad, which suits digit entry.
                binding.tvNumber.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            // The minimum applies only when isMinNum is 1 and runs after the rest clamp, so it
            // wins when the two conflict; for example, with min 3 and number 2 the quantity
            // becomes 3 and minus is greyed.
            if (item.getIsMinNum() == 1) {
                if (item.getNumber() > item.getMinNum()) {
                    item.setNumber(item.getNumber());
                } else {
                    item.setNumber(item.getMinNum());
                    binding.ivCut.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                }
            }
            // The text watcher is attached only while the field has focus, so this setText during
            // an ordinary bind does not run the input logic below.
            binding.tvNumber.setText(String.valueOf(item.getNumber()));
            binding.ivSelected.setImageResource(item.isSelected() ? R.drawable.ic_logistics_index : R.drawable.ic_radio_button_unchecked_black_24dp);
            binding.tvTitle.setText(item.getGoodsName());
            binding.ivDelete.setVisibility(!style ? View.GONE : View.VISIBLE);
            // joinProgress is treated as a fraction, so 0.35 draws as 35.
            binding.progressViewHorizontal.setProgress((float) item.getJoinProgress() * 100);
            // A new watcher is made on each bind and captures this row's bean and holder, so input
            // always changes the bean currently bound to the view.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int i, int i1, int i2) {
                }


                @Override
                public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Typing into a fixed-quantity row is undone: the bean is reset, saved through
                    // WishHelp.upData, and rebound, so the field shows the fixed value again.
                    if (item.isFixNum()) {
                        item.setNumber(item.getFixNum());
                        WishHelp.upData(item);
                        binding.setData(item);
                        return;
                    }
                    String etNumber = editable.toString().trim();
                    // Empty text and a bare "0" both fall to the else branch below; other text is
                    // parsed after MyUtils.onPatternNumber.
                    if (!etNumber.isEmpty() && !"0".equals(etNumber)) {
                        try {
                            int number = Integer.valueOf(MyUtils.onPatternNumber(etNumber));
                            // Input above the rest limit is replaced by the limit, and input below
                            // the minimum by the minimum; a payload refresh rewrites the shown
                            // text. For example, with rest 10, typing 25 gives 10.
                            if (number > item.getRestJoinNum()) {
                                item.setNumber(item.getRestJoinNum());
                                notifyItemChanged(holder.getAdapterPosition(), KEY_NUMBER);
                            } else if (item.getIsMinNum() == 1 && number < item.getMinNum()) {
                                item.setNumber(item.getMinNum());
                                notifyItemChanged(holder.getAdapterPosition(), KEY_NUMBER);
                            } else {
                                // An in-range value gets no payload refresh, so the field keeps
                                // the text exactly as typed and the cursor does not jump.
                                item.setNumber(number);
                            }
                        } catch (Exception e) {
                        }
                    } else {// 为空或为 0 的情况
                        // Empty or zero input falls back to the minimum when it applies, otherwise
                        // to 1. The KEY_NUMBER refresh then writes that value back into the field.
                        if (item.getIsMinNum() == 1) {
                            item.setNumber(item.getMinNum());
                        } else {
                            item.setNumber(1);
                        }
                        notifyItemChanged(holder.getAdapterPosition(), KEY_NUMBER);
                    }
                    // The listener is called even when parsing threw and the number stayed the
                    // same.
                    if (mSelectListener != null) {
                        mSelectListener.OnNumberListener(item);
                    }

                    // Colours are reset to enabled and then greyed again. When a minimum applies,
                    // only minus is checked; otherwise minus greys at 1 or below, and plus greys
                    // at the rest limit only when minus did not grey.
                    binding.ivCut.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                    binding.ivAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                    if (item.getIsMinNum() == 1) {
                        if (item.getNumber() <= item.getMinNum()) {
                            binding.ivCut.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                        }
                    } else {
                        if (item.getNumber() <= 1) {
                            binding.ivCut.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                        } else if (item.getNumber() >= item.getRestJoinNum()) {
                            binding.ivAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                        }
                    }
                }
            };
            MyEditText.OnFinishComposingListener listener = new MyEditText.OnFinishComposingListener() {
                @Override
                public void finishComposing() {
                    Log.d(TAG, "finishComposing:KEY_ET ");
                    // The KEY_ET refresh moves focus to the title; losing focus then detaches the
                    // watcher through the focus listener below.
                    notifyItemChanged(holder.getAdapterPosition(), KEY_ET);
                }
            };
            // 只在输入框获得焦点时监听输入
            binding.tvNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Attaching on focus and detaching on blur keeps programmatic setText calls
                    // from bound or recycled rows out of the watcher.
                    if (hasFocus) {
                        binding.tvNumber.addTextChangedListener(watcher);
                        binding.tvNumber.setOnFinishComposingListener(listener);
                    } else {
                        binding.tvNumber.removeTextChangedListener(watcher);
                        binding.tvNumber.setOnFinishComposingListener(null);
                    }
                }
            });
            // 加减的实现
            binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isFixNum()) {
                        return;
                    }
                    // Plus needs the quantity below the rest limit, delete mode off and cartStatus
                    // other than 1; if any check fails, it returns before the listener is called.
                    if (item.getNumber() < item.getRestJoinNum() && !style && item.getCartStatus() != 1) {
                        item.setNumber(item.getNumber() + 1);
                        notifyItemChanged(holder.getAdapterPosition(), KEY_NUMBER);
                    } else {
                        return;
                    }
                    if (mSelectListener != null) {
                        mSelectListener.OnNumberListener(item);
                    }
                }
            });
            binding.ivCut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isFixNum()) {
                        return;
                    }
                    // The floor is minNum when the minimum applies, otherwise 1.
                    if (item.getNumber() > (item.getIsMinNum() == 1 ? item.getMinNum() : 1) && !style && item.getCartStatus() != 1) {
                        // The KEY_NUMBER refresh rewrites the text and button colours for the new
                        // quantity.
                        item.setNumber(item.getNumber() - 1);
                        notifyItemChanged(holder.getAdapterPosition(), KEY_NUMBER);
                    } else {
                        return;
                    }
                    if (mSelectListener != null) {
                        mSelectListener.OnNumberListener(item);
                    }
                }
            });
            binding.ivSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows with cartStatus 1 cannot be selected in normal mode but can be in
                    // delete mode.
                    if (item.getCartStatus() == 1 && !style) {
                        return;
                    }
                    boolean selected = item.isSelected();
                    item.setSelected(!selected);
                    // Only the selection icon is redrawn, through the KEY_SEIECTED payload; the
                    // listener is told afterwards so it can recount the selection.
                    notifyItemChanged(holder.getAdapterPosition(), KEY_SEIECTED);
                    if (mSelectListener != null) {
                        mSelectListener.OnSelectListener();
                    }
                }
            });
        }
    }

    // 按 payload 局部刷新
    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemShoppingCartBinding> holder, WishListBean item, @NotNull List<?> payloads) {
        // Several payloads can be delivered together, so each is handled in order; keys that are
        // not matched are ignored.
        for (Object payload : payloads) {
            Log.d(TAG, "convert: " + payload);
            if (payload instanceof String && payload.equals(KEY_SEIECTED)) {
                ItemShoppingCartBinding dataBinding = holder.getDataBinding();
                if (dataBinding != null) {
                    dataBinding.ivSelected.setImageResource(item.isSelected() ? R.drawable.ic_logistics_index : R.drawable.ic_radio_button_unchecked_black_24dp);
                }
            } else if (payload instanceof String && payload.equals(KEY_NUMBER)) {
                ItemShoppingCartBinding dataBinding = holder.getDataBinding();
                if (dataBinding != null) {
                    dataBinding.ivCut.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                    dataBinding.ivAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_click));
                    // Minus greys at 1 or below, or at the minimum when isMinNum is 1; plus greys
                    // independently at the rest limit, so both can be grey.
                    if (item.getNumber() <= 1) {
                        dataBinding.ivCut.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                    } else {
                        if (item.getIsMinNum() == 1) {
                            if (item.getNumber() <= item.getMinNum()) {
                                dataBinding.ivCut.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                            }
                        }
                    }
                    if (item.getNumber() >= item.getRestJoinNum()) {
                        dataBinding.ivAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.wish_un_click));
                    }
                    Log.d(TAG, "convert:KEY_NUMBER " + item.getNumber());

                    dataBinding.tvNumber.setText(String.valueOf(item.getNumber()));
                    // Rewriting the text of a focused field would move the cursor, so it is put
                    // back at the end and typing continues after the digits.
                    if (dataBinding.tvNumber.hasFocus()) {
                        Editable text = dataBinding.tvNumber.getText();
                        if (text instanceof Spannable) {
                            // 如果是 Spannable 则设置光标位置在文本的末尾
                            Selection.setSelection(text, text.length());
                        }
                    }
                }
            } else if (payload instanceof String && payload.equals(KEY_ET)) {
                // 输入完成后把焦点移到标题上
                ItemShoppingCartBinding dataBinding = holder.getDataBinding();
                // The title is made focusable first so that requestFocus can actually take focus
                // away from the quantity field.
                dataBinding.tvTitle.setFocusable(true);
                dataBinding.tvTitle.setFocusableInTouchMode(true);
                dataBinding.tvTitle.requestFocus();
            }
        }
    }

    /**
     * There is one listener at a time; passing null turns the callbacks off, since every call
     * checks for null.
     */
    public void setSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    /**
     * OnSelectListener fires after a selection toggle; OnNumberListener fires after each quantity
     * change from the buttons or the input, with the changed bean.
     */
    public interface SelectListener {
        void OnSelectListener();

        void OnNumberListener(WishListBean item);
    }

}
