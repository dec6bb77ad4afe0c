/*
 * Form for creating or editing a delivery address, with the AddressBean under edit held in
 * NewAddressViewModel. An addressBean extra switches the screen to edit mode: the bean is loaded,
 * a delete action is shown and the phone field is cleared on its first focus. Text watchers, the
 * default switch and the region picker each end in setBtnColor, which checks the four required
 * fields through isNextOk. Save checks the same fields before calling onNext, and delete asks for
 * confirmation first. Two LiveData streams report the save and delete results, and a successful
 * result closes the screen.
 */
package com.garberel.dianshang.ui.activity.address;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.databinding.ActivityNewAddressBinding;
import com.garberel.dianshang.model.NewAddressViewModel;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import io.reactivex.functions.Consumer;

//新建收货地址
public class NewAddressActivity extends BaseMActivity<NewAddressViewModel, ActivityNewAddressBinding> {
    private static String TAG = "NewAddressActivity";
    /**
     * Built once in the constructor; initJDCityPicker sets its show type to province, city and
     * district and hands it to the picker.
     */
    private JDCityConfig jdCityConfig;
    private JDCityPicker cityPicker;


    public NewAddressActivity() {
        jdCityConfig = new JDCityConfig.Builder()
                .build();
    }

    /**
     * Starts in create mode, because a null extra makes initView hide the delete action.
     */
    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, AddressBean addressBean) {
        Intent intent = new Intent(context, NewAddressActivity.class);
        // The bean travels as a serializable extra and is read back with getSerializableExtra in
        // initView.
        intent.putExtra("addressBean", addressBean);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.commonTitleTb, mBinding.tvTitle);

        String title = "新建收货地址";
        AddressBean addressBean = (AddressBean) getIntent().getSerializableExtra("addressBean");
        // With no bean the model keeps whatever the ViewModel starts with, and only the save
        // action is offered.
        if (addressBean == null) {
            mBinding.tvRight.setVisibility(View.GONE);
        } else {
            mBinding.tvRight.setVisibility(View.VISIBLE);
            mBinding.tvRight.setText("删除");
            mViewModel.setModel(addressBean);
            // On the phone field's first focus change the stored mobile is cleared and bound
            // again. The listener then removes itself, so later focus changes keep what the user
            // has typed.
            mBinding.edPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    mViewModel.getModel().setConsigneeMobile("");
                    mBinding.setBean(mViewModel.getModel());
                    mBinding.edPhone.setOnFocusChangeListener(null);
                }
            });
            title = "编辑收货地址";
            // An existing address starts with the enabled save background without calling
            // isNextOk.
            mBinding.btnSave.setBackgroundResource(R.drawable.shape_btn_conner1_select);
        }
        setTitleString(title);
        // The bean is bound after the possible setModel, so the form shows the loaded address
        // rather than an empty one.
        mBinding.setBean(mViewModel.getModel());

        // Each watcher only calls setBtnColor after an edit and does not copy any text into the
        // model itself.
        addTextWatcher(mBinding.edShr);

        addTextWatcher(mBinding.edPhone);

        addTextWatcher(mBinding.edXxdz);

        initClick();


        mBinding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isDefault is stored as the integer 1 or 0, and the button colour is rechecked
                // after each toggle.
                if (isChecked) {
                    mViewModel.getModel().setIsDefault(1);
                } else {
                    mViewModel.getModel().setIsDefault(0);
                }
                setBtnColor();
            }
        });

        initLiveData();

        mBinding.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rv.setAdapter(mViewModel.getAdapter());

        // The picker is created here but only shown from the clickSelectAddress handler in
        // initClick.
        initJDCityPicker();
    }

    private void initJDCityPicker() {
        cityPicker = new JDCityPicker();

        cityPicker.init(this);

        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);

        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // Only the names of the three levels are kept, with the district going into
                // region. The bean is then bound again so the form shows the choice.
                mViewModel.getModel().setProvince(province.getName());
                mViewModel.getModel().setCity(city.getName());
                mViewModel.getModel().setRegion(district.getName());
                mBinding.setBean(mViewModel.getModel());
                setBtnColor();
            }
        });
    }

    /**
     * True only when consignee, mobile, province and detail address are all non-empty; city and
     * region are not checked. For example, a filled form whose detail address has been erased
     * returns false.
     */
    public boolean isNextOk() {
        return !mViewModel.getModel().getConsignee().isEmpty()
                && !mViewModel.getModel().getConsigneeMobile().isEmpty()
                && !mViewModel.getModel().getProvince().isEmpty()
                && !mViewModel.getModel().getDetailAddress().isEmpty();
    }

    private void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                setBtnColor();


            }
        });
    }

    private void initClick() {
        MyUtils.viewClicks(mBinding.clickSelectAddress, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The keyboard is closed first so it does not stay open over the picker.
                closrKeyboard();
                cityPicker.showCityPicker();
            }
        });
        MyUtils.viewClicks(mBinding.btnSave, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                AddressBean model = mViewModel.getModel();
                // The checks run in the same order as isNextOk and stop at the first empty field,
                // so only one toast appears. For example, with both name and phone empty, only the
                // name prompt is shown.
                if (model.getConsignee().isEmpty()) {
                    ToastUtils.showToast(mContext, "请输入联系人姓名");
                } else if (model.getConsigneeMobile().isEmpty()) {
                    ToastUtils.showToast(mContext, "请输入联系人手机号");
                } else if (model.getProvince().isEmpty()) {
                    ToastUtils.showToast(mContext, "请选择所属地区");
                } else if (model.getDetailAddress().isEmpty()) {
                    ToastUtils.showToast(mContext, "请输入详细地址");
                } else {
                    // The save request goes to the ViewModel, and its outcome arrives through
                    // mLiveData in initLiveData.
                    mViewModel.onNext();
                }
            }
        });

        MyUtils.viewClicks(mBinding.tvRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only the positive button calls deleteAddress; the neutral button has no
                // listener, so cancelling leaves the model untouched.
                new MyAlertDialog2.Builder()
                        .mMessage("确认删除该收货地址吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The deletion result comes back through mDeleteLiveData.
                                mViewModel.deleteAddress(mViewModel.getModel());
                            }
                        })
                        .setNeutralButton("取消", null)
                        .create()
                        .show(getSupportFragmentManager(), "show");
            }
        });
    }


    /**
     * Only the background changes here; the button stays clickable, and its click handler runs its
     * own field checks.
     */
    private void setBtnColor() {
        if (!isNextOk()) {
            Log.e("000000000", "setBtnColor: false ");
            mBinding.btnSave.setBackgroundResource(R.drawable.shape_btn_conner1_noselect);
        } else {
            Log.e("000000000", "setBtnColor: true ");
            mBinding.btnSave.setBackgroundResource(R.drawable.shape_btn_conner1_select);
        }
    }

    private void initLiveData() {
        // Observed with this activity as owner, so updates stop with its lifecycle. A successful
        // save shows the server message and closes the screen, while a rejected one only shows the
        // message and leaves the form open for correction.
        mViewModel.mLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        if (data.isOk()) {
                            ToastUtils.showToast(mContext, data.getMsg());
                            NewAddressActivity.this.finish();
                        } else {
                            ToastUtils.showToast(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onCompleted() {
                        // This dismissal pairs with showProgressDialog in onLoading.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });

        // Delete results are handled like save results, except that a successful delete closes the
        // screen without a toast.
        mViewModel.mDeleteLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        if (data.isOk()) {
                            NewAddressActivity.this.finish();
                        } else {
                            ToastUtils.showToast(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);

                    }

                    @Override
                    public void onCompleted() {
                        // This dismissal pairs with showProgressDialog in onLoading below.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });
    }
}
