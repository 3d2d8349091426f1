/*
 * Opens agreement and policy documents in a WebViewFragment on top of a host fragment. Each method
 * fills a WebPageParam with a title string and a contract type code. It then wraps the param in a
 * bundle under "UI_PARAM" using the host's arg builder and starts the web fragment from the host.
 * The three signing methods also attach the policy bean, a button text, a signing tip and today's
 * date formatted by BaseUtils.convertDateZn. All strings and navigation go through the host
 * fragment passed to the constructor.
 */
package com.talnotia.ui;

import android.os.Bundle;

import com.zenlenix.base.SimBaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.elePolicy.WebPageParam;
import com.talnotia.ui.elePolicy.WebViewFragment;
import com.bean.response.ElectricPolicyListResp;

import java.util.Date;

//合同查看
public class ContractManager {
    /**
     * 合同类型编号
     */
    public static final String USER_SERVICE_CONTRACT = "01";
    public static final String INSURANCE_TIP_CONTRACT = "02";
    public static final String POLICY_SIGN_CONTRACT = "03";
    public static final String SECURITY_CENTER_FINGERPRINT_CONTRACT = "04";
    public static final String PERSON_INSURANCE_SIGN_CONTRACT = "05";
    public static final String SLIVER_INSURANCE_SIGN_CONTRACT = "06";
    public static final String INSURANCE_SIGN = "07";
    public static final String INSURANCE_OPEN = "08";
    public static final String PRIVE_POLICY = "10";

    /**
     * Host fragment used for string resources, the argument builder and start; it must be attached
     * when any method runs.
     */
    private SimBaseMvpFragment instance;

    public ContractManager(SimBaseMvpFragment instance) {
        this.instance = instance;
    }

    //用户服务协议
    public void scanUserServiceContract() {
        WebPageParam param = new WebPageParam();
        param.barTitle = instance.getString(R.string.taiping_agreement1);
        param.contractType = USER_SERVICE_CONTRACT;

        // Same "UI_PARAM" key that AuthTipFragment uses when handing a param to the next page.
        Bundle bundle = instance.arg("UI_PARAM", param).build();
        instance.start(WebViewFragment.newInstance(bundle));
    }


    //隐私政策
    public void scanPrivePolicyContract() {
        WebPageParam param = new WebPageParam();
        param.barTitle = instance.getString(R.string.protocal_private);
        param.contractType = PRIVE_POLICY;

        Bundle bundle = instance.arg("UI_PARAM", param).build();
        instance.start(WebViewFragment.newInstance(bundle));
    }

    //保单签署——电子保单
    public void scanPolicySignContract(ElectricPolicyListResp.Bean bean) {
        // Passes the same title, button text, signing tip and date strings that
        // scanPersonInsuranceSignContract assigns field by field.
        WebPageParam param = new WebPageParam(instance.getString(R.string.sign),
                instance.getString(R.string.confirm_sign_for), instance.getString(R.string.insurance_confirm_content),
                BaseUtils.convertDateZn(new Date()));
        param.extraData = bean;
        // All three signing methods send INSURANCE_SIGN ("07") as the contract type.
        param.contractType = INSURANCE_SIGN;
        WebViewFragment webViewFragment = WebViewFragment.newInstance(instance.arg("UI_PARAM", param).build());
        instance.start(webViewFragment);
    }


    //指纹信息授权书
    public void scanFingerprintSecurityContract() {
        WebPageParam param = new WebPageParam();
        param.barTitle = instance.getString(R.string.fingerprint_file1);
        param.contractType = SECURITY_CENTER_FINGERPRINT_CONTRACT;

        Bundle bundle = instance.arg("UI_PARAM", param).build();
        instance.start(WebViewFragment.newInstance(bundle));

    }

    //保单签署——电子工单授权(人身险)
    public void scanPersonInsuranceSignContract(ElectricPolicyListResp.Bean bean) {
        WebPageParam param = new WebPageParam();
        param.barTitle = instance.getString(R.string.sign);
        param.bottomBtnText = instance.getString(R.string.confirm_sign_for);
        param.signTip = instance.getString(R.string.insurance_confirm_content);
        param.extraData = bean;
        // The date is taken when the method is called, not when the page is signed.
        param.date = BaseUtils.convertDateZn(new Date());
        param.contractType = INSURANCE_SIGN;

        Bundle bundle = instance.arg("UI_PARAM", param).build();
        instance.start(WebViewFragment.newInstance(bundle));
    }

    //保单签署——电子工单授权(意外险)
    public void scanSliverInsuranceSignContract(ElectricPolicyListResp.Bean bean) {
        // Builds exactly the same param as scanPersonInsuranceSignContract, so the web page
        // receives identical data for both insurance kinds.
        WebPageParam param = new WebPageParam();
        param.barTitle = instance.getString(R.string.sign);
        param.bottomBtnText = instance.getString(R.string.confirm_sign_for);
        param.signTip = instance.getString(R.string.insurance_confirm_content);
        param.extraData = bean;
        param.date = BaseUtils.convertDateZn(new Date());
        param.contractType = INSURANCE_SIGN;

        Bundle bundle = instance.arg("UI_PARAM", param).build();
        instance.start(WebViewFragment.newInstance(bundle));
    }
}
