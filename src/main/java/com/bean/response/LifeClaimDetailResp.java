/*
 * Holds the detail of one life-insurance claim as a tree of plain mutable beans: a single head
 * object with claim-level fields and a fee list, a list of payment records, and a list of policies
 * that each carry items, which in turn carry liability entries. There is no logic beyond getters
 * and setters. Each setter stores the reference it is given and each getter returns that same
 * reference, so lists filled by a caller stay shared with it. Every field stays null (or 0 for the
 * two int fields) until something sets it, and no nesting level checks another.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

/**
 * Passes its own type as the type argument of BaseResponse; the three parts below are independent
 * and any of them may be null if never set.
 */
public class LifeClaimDetailResp extends BaseResponse<LifeClaimDetailResp> {

    /**
     * A single object rather than a list: one head per claim detail, holding the contact and total
     * fields.
     */
    private HeadMAPBean head_MAP;
    /**
     * Payment records and policy records are kept in separate lists with no index link between
     * them; element i of one says nothing about element i of the other.
     */
    private List<PayBean> payinfo_LIST;
    private List<PolicyBean> policyinfo_LIST;


    public HeadMAPBean getHead_MAP() {
        return head_MAP;
    }

    public void setHead_MAP(HeadMAPBean head_MAP) {
        this.head_MAP = head_MAP;
    }

    public List<PayBean> getPayinfo_LIST() {
        return payinfo_LIST;
    }

    public void setPayinfo_LIST(List<PayBean> payinfo_LIST) {
        this.payinfo_LIST = payinfo_LIST;
    }

    public List<PolicyBean> getPolicyinfo_LIST() {
        return policyinfo_LIST;
    }

    public void setPolicyinfo_LIST(List<PolicyBean> policyinfo_LIST) {
        this.policyinfo_LIST = policyinfo_LIST;
    }

    /**
     * Static nested, so it can be created without an enclosing LifeClaimDetailResp; the field
     * notes on insrueName describe its scalar fields, and fee_INFO is its only nested collection.
     */
    public static class HeadMAPBean {
        /**
         * insrueName	理赔人姓名
         * caseNo	理赔号
         * applyZip	邮编
         * applyAddress	联系地址
         * applyName	申请人
         * paySum	总理赔金额
         * applyTel	联系电话
         * agentName	代理人
         */
        private String insrueName;
        private String caseNo;
        private String applyZip;
        private String applyAddress;
        private String applyName;
        /**
         * Kept as text, not a number: a value such as "1200.50" must be parsed by the caller
         * before any arithmetic, and nothing here checks that it matches the sum of the fee or
         * payment amounts.
         */
        private String paySum;
        private String applyTel;
        private String agentName;
        /**
         * Each FeeBean element carries both an inpatient and a clinic group, so one entry can hold
         * values for either or both kinds of expense.
         */
        private List<FeeBean> fee_INFO;

        public String getCaseNo() {
            return caseNo;
        }

        public void setCaseNo(String caseNo) {
            this.caseNo = caseNo;
        }

        public String getApplyZip() {
            return applyZip;
        }

        public void setApplyZip(String applyZip) {
            this.applyZip = applyZip;
        }

        public String getInsrueName() {
            return insrueName;
        }

        public void setInsrueName(String insrueName) {
            this.insrueName = insrueName;
        }

        public String getApplyAddress() {
            return applyAddress;
        }

        public void setApplyAddress(String applyAddress) {
            this.applyAddress = applyAddress;
        }

        public String getApplyTel() {
            return applyTel;
        }

        public void setApplyTel(String applyTel) {
            this.applyTel = applyTel;
        }

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getPaySum() {
            return paySum;
        }

        public void setPaySum(String paySum) {
            this.paySum = paySum;
        }

        public List<FeeBean> getFee_INFO() {
            return fee_INFO;
        }

        public void setFee_INFO(List<FeeBean> fee_INFO) {
            this.fee_INFO = fee_INFO;
        }

        /**
         * Two parallel groups of three fields (id, code, amount), one prefixed inpatient_expenses
         * and one clinic_expenses; the groups are independent, and a group left unset reads as
         * null.
         */
        public static class FeeBean {
            private String inpatient_expenses_id;
            private String inpatient_expenses_code;
            /**
             * Amounts in this class are strings, so an empty or non-numeric value is stored as
             * given and only fails when a caller parses it.
             */
            private String inpatient_expenses_amount;
            private String clinic_expenses_id;
            private String clinic_expenses_code;
            private String clinic_expenses_amount;

            public String getInpatient_expenses_code() {
                return inpatient_expenses_code;
            }

            public void setInpatient_expenses_code(String inpatient_expenses_code) {
                this.inpatient_expenses_code = inpatient_expenses_code;
            }

            public String getInpatient_expenses_id() {
                return inpatient_expenses_id;
            }

            public void setInpatient_expenses_id(String inpatient_expenses_id) {
                this.inpatient_expenses_id = inpatient_expenses_id;
            }

            public String getInpatient_expenses_amount() {
                return inpatient_expenses_amount;
            }

            public void setInpatient_expenses_amount(String inpatient_expenses_amount) {
                this.inpatient_expenses_amount = inpatient_expenses_amount;
            }

            public String getClinic_expenses_code() {
                return clinic_expenses_code;
            }

            public void setClinic_expenses_code(String clinic_expenses_code) {
                this.clinic_expenses_code = clinic_expenses_code;
            }

            public Object getClinic_expenses_id() {
                return clinic_expenses_id;
            }

            public void setClinic_expenses_id(String clinic_expenses_id) {
                this.clinic_expenses_id = clinic_expenses_id;
            }

            public String getClinic_expenses_amount() {
                return clinic_expenses_amount;
            }

            public void setClinic_expenses_amount(String clinic_expenses_amount) {
                this.clinic_expenses_amount = clinic_expenses_amount;
            }
        }
    }

    /**
     * One payment record with the policy it belongs to, bank and account fields, and the amount in
     * two string forms; all seven fields are independent strings.
     */
    public static class PayBean {

        /**
         * The same field name appears in PolicyBean; nothing in these classes ties a PayBean to a
         * PolicyBean, so any pairing by policy_CODE is up to the caller.
         */
        private String policy_CODE;
        private String bank_NAME;
        private String acco_NAME;
        private String acco_CERTI_CODE;
        /**
         * fee_AMOUNT and fee_AMOUNT_CAPITAL are set separately and never compared, so a caller
         * that updates one must update the other itself.
         */
        private String fee_AMOUNT;
        private String fee_AMOUNT_CAPITAL;
        private String bank_ACCOUNT;

        public String getPolicy_CODE() {
            return policy_CODE;
        }

        public void setPolicy_CODE(String policy_CODE) {
            this.policy_CODE = policy_CODE;
        }

        public String getBank_NAME() {
            return bank_NAME;
        }

        public void setBank_NAME(String bank_NAME) {
            this.bank_NAME = bank_NAME;
        }
        public String getBank_ACCOUNT() {
            return bank_ACCOUNT;
        }

        public void setBank_ACCOUNT(String bank_ACCOUNT) {
            this.bank_ACCOUNT = bank_ACCOUNT;
        }

        public String getAcco_NAME() {
            return acco_NAME;
        }

        public void setAcco_NAME(String acco_NAME) {
            this.acco_NAME = acco_NAME;
        }

        public String getAcco_CERTI_CODE() {
            return acco_CERTI_CODE;
        }

        public void setAcco_CERTI_CODE(String acco_CERTI_CODE) {
            this.acco_CERTI_CODE = acco_CERTI_CODE;
        }

        public String getFee_AMOUNT() {
            return fee_AMOUNT;
        }

        public void setFee_AMOUNT(String fee_AMOUNT) {
            this.fee_AMOUNT = fee_AMOUNT;
        }

        public String getFee_AMOUNT_CAPITAL() {
            return fee_AMOUNT_CAPITAL;
        }

        public void setFee_AMOUNT_CAPITAL(String fee_AMOUNT_CAPITAL) {
            this.fee_AMOUNT_CAPITAL = fee_AMOUNT_CAPITAL;
        }

    }

    /**
     * Static nested policy record whose item_INFO list leads two levels deeper, to ItemINFOBean
     * and then LibINFOBean.
     */
    public static class PolicyBean {

        /**
         * The only int fields in this response: when never set they read as 0, which cannot be
         * told apart from a real zero, whereas the String fields below read as null when absent.
         */
        private int survival_FEE;
        private int interest_FEE;
        /**
         * These five values are strings like the other amounts here, so they carry no numeric
         * range check and a blank value is kept as is.
         */
        private String non_PAYMENT_PREMIUMS;
        private String overflow_PREMIUMS;
        private String self_PAD;
        private String normal_LOAN;
        private String policy_BONUS;
        private String policy_CODE;
        /**
         * Null until set; callers walking from policy to item to liability must check each level,
         * since any list here may be null or empty.
         */
        private List<ItemINFOBean> item_INFO;

        public int getSurvival_FEE() {
            return survival_FEE;
        }

        public void setSurvival_FEE(int survival_FEE) {
            this.survival_FEE = survival_FEE;
        }

        public int getInterest_FEE() {
            return interest_FEE;
        }

        public void setInterest_FEE(int interest_FEE) {
            this.interest_FEE = interest_FEE;
        }

        public String getNon_PAYMENT_PREMIUMS() {
            return non_PAYMENT_PREMIUMS;
        }

        public void setNon_PAYMENT_PREMIUMS(String non_PAYMENT_PREMIUMS) {
            this.non_PAYMENT_PREMIUMS = non_PAYMENT_PREMIUMS;
        }

        public String getOverflow_PREMIUMS() {
            return overflow_PREMIUMS;
        }

        public void setOverflow_PREMIUMS(String overflow_PREMIUMS) {
            this.overflow_PREMIUMS = overflow_PREMIUMS;
        }

        public String getSelf_PAD() {
            return self_PAD;
        }

        public void setSelf_PAD(String self_PAD) {
            this.self_PAD = self_PAD;
        }

        public String getNormal_LOAN() {
            return normal_LOAN;
        }

        public void setNormal_LOAN(String normal_LOAN) {
            this.normal_LOAN = normal_LOAN;
        }

        public String getPolicy_BONUS() {
            return policy_BONUS;
        }

        public void setPolicy_BONUS(String policy_BONUS) {
            this.policy_BONUS = policy_BONUS;
        }

        public String getPolicy_CODE() {
            return policy_CODE;
        }

        public void setPolicy_CODE(String policy_CODE) {
            this.policy_CODE = policy_CODE;
        }

        public List<ItemINFOBean> getItem_INFO() {
            return item_INFO;
        }

        public void setItem_INFO(List<ItemINFOBean> item_INFO) {
            this.item_INFO = item_INFO;
        }

        /**
         * Static nested item of a policy; its scalar fields are independent strings and lib_INFO
         * holds its own liability entries.
         */
        public static class ItemINFOBean {

            private String audit_CONCLUSION;
            private String product_NAME;
            private String audit_ACCORDING;
            /**
             * Text amount, parsed by callers if needed; nothing here relates it to the
             * lib_PAYA_MOUNT values of the entries in lib_INFO.
             */
            private String return_AMOUNT;
            private List<LibINFOBean> lib_INFO;

            public String getAudit_CONCLUSION() {
                return audit_CONCLUSION;
            }

            public void setAudit_CONCLUSION(String audit_CONCLUSION) {
                this.audit_CONCLUSION = audit_CONCLUSION;
            }

            public String getProduct_NAME() {
                return product_NAME;
            }

            public void setProduct_NAME(String product_NAME) {
                this.product_NAME = product_NAME;
            }

            public String getAudit_ACCORDING() {
                return audit_ACCORDING;
            }

            public void setAudit_ACCORDING(String audit_ACCORDING) {
                this.audit_ACCORDING = audit_ACCORDING;
            }

            public String getReturn_AMOUNT() {
                return return_AMOUNT;
            }

            public void setReturn_AMOUNT(String return_AMOUNT) {
                this.return_AMOUNT = return_AMOUNT;
            }

            public List<LibINFOBean> getLib_INFO() {
                return lib_INFO;
            }

            public void setLib_INFO(List<LibINFOBean> lib_INFO) {
                this.lib_INFO = lib_INFO;
            }

            /**
             * Leaf of the tree: field names mix the liab_ and lib_ prefixes, and each accessor
             * copies its field's spelling exactly (for example getLib_PAYA_MOUNT), so lookups must
             * use these names as they stand.
             */
            public static class LibINFOBean {

                private String liab_ID;
                private String liab_NAME;
                private String lib_PAYA_MOUNT;

                public String getLiab_ID() {
                    return liab_ID;
                }

                public void setLiab_ID(String liab_ID) {
                    this.liab_ID = liab_ID;
                }

                public String getLiab_NAME() {
                    return liab_NAME;
                }

                public void setLiab_NAME(String liab_NAME) {
                    this.liab_NAME = liab_NAME;
                }

                public String getLib_PAYA_MOUNT() {
                    return lib_PAYA_MOUNT;
                }

                public void setLib_PAYA_MOUNT(String lib_PAYA_MOUNT) {
                    this.lib_PAYA_MOUNT = lib_PAYA_MOUNT;
                }
            }
        }
    }
}
