/*
 * Adds a new shipping address or edits an existing one; the "distinction" intent extra
 * ("newAddress" or "edit") chooses which. In edit mode intData fills the form and the stored ids
 * from intent extras. In either mode, the region picker's callback (registered by showDialogs)
 * overwrites the province, city and area ids and the region label. Tapping the default row toggles
 * moren, which is sent as consigneeState "0" (default) or "1". Saving validates the form and calls
 * addAdress or upAdress; each serializes the fields into one JSON string sent as the "data" form
 * parameter, and a reply code of "0" closes the screen.
 */
package com.android.genchuang.glutinousbaby.Activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.AddressUpDataBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.DiaLog.SelectorViewModel;
import com.android.genchuang.glutinousbaby.Interface.SelectorOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewAddressActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address_content)
    EditText etAddressContent;
    @BindView(R.id.tv_adres)
    TextView tvAdres;
    @BindView(R.id.iv_moren)
    ImageView ivMoren;
    /**
     * True means this address is the default. New addresses start as default; in edit mode the
     * value comes from the consigneeState extra instead.
     */
    boolean moren = true;
    private SelectorViewModel selectorViewModel;
    LoginBean loginBean;
    /**
     * Mode flag taken from the intent. intData and onViewClicked call equals on it, so the extra
     * must be present. Any value other than "newAddress" or "edit" leaves the form empty and makes
     * save do nothing.
     */
    String distinction;
    String consigneeName;
    String consigneeMoblie;
    String address;
    String consigneeState;
    /**
     * Set only in edit mode, and sent only by upAdress, to name the record being changed.
     */
    String addressId;
    String consigneeAddress;
    /**
     * The region ids come from the edit extras or from the picker callback, whichever ran last.
     * Both save requests send them exactly as they stand.
     */
    String consigneeProvinceId;
    String consigneeCityId;
    String consigneeAreaId;
    /**
     * Carried through only in edit mode; addAdress always sends an empty zip.
     */
    String consigneeZip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_address);
        ButterKnife.bind(this);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        // Must exist before showDialogs registers its callback on it.
        selectorViewModel = new SelectorViewModel(this);
        intData();
        showDialogs();
    }

    private void intData() {
        Intent intent = getIntent();
        distinction = intent.getStringExtra("distinction");
        // A new address has nothing to prefill, so the form keeps its layout defaults and moren
        // stays true.
        if (distinction.equals("newAddress")) {

        } else if (distinction.equals("edit")) {
            consigneeName = intent.getStringExtra("consigneeName");
            consigneeMoblie = intent.getStringExtra("consigneeMoblie");
            address = intent.getStringExtra("address");
            consigneeState = intent.getStringExtra("consigneeState");
            addressId = intent.getStringExtra("addressId");
            consigneeAddress = intent.getStringExtra("consigneeAddress");
            consigneeProvinceId = intent.getStringExtra("consigneeProvinceId");
            consigneeCityId = intent.getStringExtra("consigneeCityId");
            consigneeAreaId = intent.getStringExtra("consigneeAreaId");
            consigneeZip = intent.getStringExtra("consigneeZip");

            etName.setText(consigneeName);
            etPhone.setText(consigneeMoblie);
            tvAdres.setText(address);
            etAddressContent.setText(consigneeAddress);
            // "0" means default. This is the same encoding addAdress and upAdress use when they
            // send moleste.
            moren = consigneeState.equals("0");
            if (moren) {
                ivMoren.setImageResource(R.mipmap.select_fill);
            } else {
                ivMoren.setImageResource(R.mipmap.weixuanzhong);
            }
        }

    }

    @OnClick({R.id.rl_go_back, R.id.buttonBottomDialog, R.id.ll_moren, R.id.rl_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.buttonBottomDialog:
                // Opens the region picker. The chosen codes and label come back through the
                // callback set in showDialogs.
                selectorViewModel.showSelector(3);
                break;
            case R.id.ll_moren:
                if (moren) {
                    ivMoren.setImageResource(R.mipmap.weixuanzhong);
                    moren = false;
                } else {
                    ivMoren.setImageResource(R.mipmap.select_fill);
                    moren = true;
                }
                break;
            case R.id.rl_preservation:
                // Saving requires name, phone and detail address to be filled, and the region
                // label to differ from the "请选择" prompt. The request is then chosen by
                // distinction.
                if (!etName.getText().toString().equals("") && etName.getText().toString() != null
                        && !etPhone.getText().toString().equals("") && etPhone.getText().toString() != null
                        && !etAddressContent.getText().toString().equals("") && etAddressContent.getText().toString() != null
                        && !tvAdres.getText().equals("请选择")
                        ) {
                    if (distinction.equals("newAddress")) {
                        addAdress();
                    } else if (distinction.equals("edit")) {
                        upAdress();
                    }
                } else {
                    Toasty.normal(mContext, "请填写完整资料").show();
                }
                break;
            default:
                break;
        }
    }

    private void showDialogs() {
        selectorViewModel.setSelectorOnClick(new SelectorOnClick() {
            @Override
            public void selectClickListener(List<String> selectCode, String reslut) {
                // The loop body ignores i and always reads indices 0, 1 and 2, so the list needs
                // at least three codes (province, city, area). With an empty list nothing is
                // assigned. With three codes, the same assignments and label update repeat three
                // times and give the same result.
                for (int i = 0; i < selectCode.size(); i++) {
                    consigneeProvinceId = selectCode.get(0);
                    consigneeCityId = selectCode.get(1);
                    consigneeAreaId = selectCode.get(2);
                    tvAdres.setText(reslut);
                }
            }
        });
    }

    private void addAdress() {
        // Repeats the emptiness checks. Here the region label is tested only against the empty
        // string, not against the prompt text.
        if (etName.getText().toString().equals("") || etName.getText().toString() == null
                || etPhone.getText().toString().equals("") || etPhone.getText().toString() == null
                || etAddressContent.getText().toString().equals("") || etAddressContent.getText().toString() == null
                || tvAdres.getText().toString().equals("") || tvAdres.getText().toString() == null
                ) {
            Toasty.normal(mContext, "请填写完整资料").show();
        } else {
            String moleste;
            // Maps the toggle to the server value: moren true gives "0", false gives "1".
            if (moren) {
                moleste = "0";
            } else {
                moleste = "1";
            }

            // The loading dialog is not shown once the activity is finishing.
            if (!isFinishing()) {
                loadingDialog.show();
            }
            Map<String, String> params = new HashMap<>();
            params.put("userId", loginBean.getData().getUserId());
            params.put("consigneeName", etName.getText().toString());
            params.put("consigneeMoblie", etPhone.getText().toString());
            params.put("consigneeAddress", etAddressContent.getText().toString());
            params.put("consigneeState", moleste);
            params.put("consigneeProvinceId", consigneeProvinceId);
            params.put("consigneeCityId", consigneeCityId);
            params.put("consigneeAreaId", consigneeAreaId);
            params.put("consigneeZip", "");

            Map<String, String> params2 = new HashMap<>();
            // The whole map is sent as one JSON string under the key "data", for example
            // {"consigneeName":"...","consigneeState":"0",...}, rather than as separate form
            // fields.
            params2.put("data", JSONObject.toJSONString(params));
            OkGo.<String>post("http://www.api-host.example/consignee/addConsignee")
                    .tag(this)
                    .params(params2)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("responseresponse>>>>>", response + "");
                            String body = response.body();
                            Gson gson = new Gson();
                            AddressUpDataBean jsonPaseBean = gson.fromJson(body, AddressUpDataBean.class);
                            // Code "0" means success: the server message is shown and the screen
                            // closes. Any other code shows the server message and keeps the form
                            // open for correction.
                            if (jsonPaseBean.getCode().equals("0")) {
                                Toasty.normal(mContext, jsonPaseBean.getMessage()).show();
                                finish();
                            } else {
                                Toasty.normal(mContext, jsonPaseBean.getMessage()).show();
                            }
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            Log.e("responseresponse>>>>>", response + "");
                            Toasty.normal(mContext, "请求数据失败").show();
                            loadingDialog.dismiss();
                        }
                    });

        }

    }

    private void upAdress() {
        if (etName.getText().toString().equals("") || etName.getText().toString() == null
                || etPhone.getText().toString().equals("") || etPhone.getText().toString() == null
                || etAddressContent.getText().toString().equals("") || etAddressContent.getText().toString() == null
                || tvAdres.getText().toString().equals("") || tvAdres.getText().toString() == null
                ) {
            Toasty.normal(mContext, "请填写完整资料").show();
        } else {

            String moleste;
            if (moren) {
                moleste = "0";
            } else {
                moleste = "1";
            }
            loadingDialog.show();
            Map<String, String> params = new HashMap<>();
            // Identifies which stored address to change. It exists only when the screen was opened
            // in edit mode.
            params.put("addressId", addressId);
            params.put("userId", loginBean.getData().getUserId());
            params.put("consigneeName", etName.getText().toString());
            params.put("consigneeMoblie", etPhone.getText().toString());
            params.put("consigneeAddress", etAddressContent.getText().toString());
            params.put("consigneeState", moleste);
            params.put("consigneeProvinceId", consigneeProvinceId);
            params.put("consigneeCityId", consigneeCityId);
            params.put("consigneeAreaId", consigneeAreaId);
            // Sends back the zip received in the edit extras unchanged, because the form has no
            // zip field.
            params.put("consigneeZip", consigneeZip);
            Map<String, String> params2 = new HashMap<>();
            params2.put("data", JSONObject.toJSONString(params));
            OkGo.<String>post("http://www.api-host.example/consignee/updateConsignee")
                    .tag(this)
                    .params(params2)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("responseresponse>>>>>", response + "");
                            String body = response.body();
                            Gson gson = new Gson();
                            AddressUpDataBean jsonPaseBean = gson.fromJson(body, AddressUpDataBean.class);
                            if (jsonPaseBean.getCode().equals("0")) {
                                Toasty.normal(mContext, jsonPaseBean.getMessage()).show();
                                finish();
                            } else {
                                Toasty.normal(mContext, jsonPaseBean.getMessage()).show();
                            }
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            Log.e("responseresponse>>>>>", response + "");
                            Toasty.normal(mContext, "请求数据失败").show();
                            loadingDialog.dismiss();
                        }
                    });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this screen's tagged add or update request, so its callback cannot run after
        // destruction.
        OkGo.getInstance().cancelTag(this);
        // The dialog is dismissed here only when the activity is finishing.
        if (isFinishing()) {
            loadingDialog.dismiss();
        }
    }

}
