/*
 * Holds one response as a tree of plain value objects: the root class extends BaseResponse with
 * itself as the type argument and keeps references to nested static bean types, some as single
 * objects and some in lists. Every method is a getter that returns a field as stored or a setter
 * that overwrites it, with no checks, conversion or copying. A field that was never set keeps its
 * Java default: null for references, including the boxed Long and Double fields, and 0 for int and
 * float. No field depends on another, so setters can run in any order, as long as a value is set
 * before it is read.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

/**
 * Passing its own type as the type argument binds whatever BaseResponse declares in terms of its
 * parameter to this class. The class declares no constructor, so instances come from the implicit
 * no-argument one, with every section still null.
 */
public class InsuranceDetailsRsp extends BaseResponse<InsuranceDetailsRsp> {
    /**
     * Each section field below is an independent reference that stays null until its setter runs.
     * A reader must check for null before going deeper: getPolicyInformation().getPolicyCode()
     * throws NullPointerException when policyInformation was never set.
     */
    private InsuranceTypeRspBean insuranceTypeRsp;
    private PolicyInformationBean policyInformation;
    private PolicyNoticeRspBean policyNoticeRsp;
    private CustomerInfoRspBean customerInfoRsp;
    private PolicyInsuranceInfoBean policyInsuranceInfo;
    /**
     * This is the only list at the root level. An empty list and null are different states, and a
     * loop over getPolicyInsuranceList() with no null check fails in the null case.
     */
    private List<PolicyInsuranceListBean> policyInsuranceList;
    private PolicyDetailInfoBean policyDetailInfo;
    /**
     * The paging values are kept as text, not numbers, so arithmetic needs a parse. For example,
     * Integer.parseInt("3") gives 3, while a null or non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    private String currentPageIndex;
    /**
     * This is separate from the totalCount inside InsuranceTypeRspBean. Setting one leaves the
     * other untouched, so the two can disagree and a reader must choose which one it means.
     */
    private String totalCount;
    /**
     * Declared as Object, so any value fits. A reader must test the runtime type with instanceof
     * before casting, because a cast to the wrong type throws ClassCastException.
     */
    private Object invoiceInformation;

    /**
     * These two sections are stored apart from policyDetailInfo, although some field names repeat
     * across them (frameNo, engineNo, riskCode, startDate, endDate). No code keeps such values in
     * step, so each copy reads back only what its own setter stored.
     */
    private GuPolicyItemMotorDtoBean guPolicyItemMotorDto;
    private GuPolicyMainDtoBean guPolicyMainDto;

    /**
     * Returns the stored text with no parsing; the result is null until setCurrentPageIndex is
     * called.
     */
    public String getCurrentPageIndex() {
        return currentPageIndex;
    }

    public void setCurrentPageIndex(String currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the raw Object, whose runtime type is whatever the last setInvoiceInformation call
     * passed, or null if no call was made.
     */
    public Object getInvoiceInformation() {
        return invoiceInformation;
    }

    /**
     * Accepts any object, including null, and replaces the previous value without checks.
     */
    public void setInvoiceInformation(Object invoiceInformation) {
        this.invoiceInformation = invoiceInformation;
    }

    public PolicyInformationBean getPolicyInformation() {
        return policyInformation;
    }

    public void setPolicyInformation(PolicyInformationBean policyInformation) {
        this.policyInformation = policyInformation;
    }

    public InsuranceTypeRspBean getInsuranceTypeRsp() {
        return insuranceTypeRsp;
    }

    public void setInsuranceTypeRsp(InsuranceTypeRspBean insuranceTypeRsp) {
        this.insuranceTypeRsp = insuranceTypeRsp;
    }

    public PolicyNoticeRspBean getPolicyNoticeRsp() {
        return policyNoticeRsp;
    }

    public void setPolicyNoticeRsp(PolicyNoticeRspBean policyNoticeRsp) {
        this.policyNoticeRsp = policyNoticeRsp;
    }

    public CustomerInfoRspBean getCustomerInfoRsp() {
        return customerInfoRsp;
    }

    public void setCustomerInfoRsp(CustomerInfoRspBean customerInfoRsp) {
        this.customerInfoRsp = customerInfoRsp;
    }

    public PolicyInsuranceInfoBean getPolicyInsuranceInfo() {
        return policyInsuranceInfo;
    }

    public void setPolicyInsuranceInfo(PolicyInsuranceInfoBean policyInsuranceInfo) {
        this.policyInsuranceInfo = policyInsuranceInfo;
    }

    /**
     * Returns the same list instance the setter received, not a copy. An element added through
     * this reference is seen by every later reader of this object.
     */
    public List<PolicyInsuranceListBean> getPolicyInsuranceList() {
        return policyInsuranceList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through the getter. Passing null clears the section.
     */
    public void setPolicyInsuranceList(List<PolicyInsuranceListBean> policyInsuranceList) {
        this.policyInsuranceList = policyInsuranceList;
    }

    public PolicyDetailInfoBean getPolicyDetailInfo() {
        return policyDetailInfo;
    }

    public void setPolicyDetailInfo(PolicyDetailInfoBean policyDetailInfo) {
        this.policyDetailInfo = policyDetailInfo;
    }

    public GuPolicyItemMotorDtoBean getGuPolicyItemMotorDto() {
        return guPolicyItemMotorDto;
    }

    public void setGuPolicyItemMotorDto(GuPolicyItemMotorDtoBean guPolicyItemMotorDto) {
        this.guPolicyItemMotorDto = guPolicyItemMotorDto;
    }

    public GuPolicyMainDtoBean getGuPolicyMainDto() {
        return guPolicyMainDto;
    }

    public void setGuPolicyMainDto(GuPolicyMainDtoBean guPolicyMainDto) {
        this.guPolicyMainDto = guPolicyMainDto;
    }

    /**
     * A nested static type, so it can be created without a root instance, for example new
     * InsuranceDetailsRsp.InsuranceTypeRspBean(). It carries its own paging pair plus a list of
     * product rows.
     */
    public static class InsuranceTypeRspBean {
        private String currentPageIndex;
        private String totalCount;
        /**
         * Product rows are held by reference exactly as set. Nothing limits the list's size to
         * totalCount or checks that the counts match: totalCount "10" can sit beside a list of 2
         * rows.
         */
        private List<PolicyProductListBean> policyProductList;

        public String getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Hands back the stored list itself, so removing a row through it changes this object too.
         */
        public List<PolicyProductListBean> getPolicyProductList() {
            return policyProductList;
        }

        public void setPolicyProductList(List<PolicyProductListBean> policyProductList) {
            this.policyProductList = policyProductList;
        }

        /**
         * One product row. Its int and float fields are primitives, so a value that was never set
         * reads back as 0 and cannot be told apart from a real zero.
         */
        public static class PolicyProductListBean {
            private String policyCode;
            /**
             * An int here, while PolicyInsuranceInfoBean and PolicyInsuranceListBean hold
             * productId as a String. Moving a value across needs a conversion: String.valueOf(42)
             * gives "42" and Integer.parseInt("42") gives 42.
             */
            private int productId;
            private String productNum;
            private String productName;
            private String statusName;
            /**
             * Dates are plain strings with no parsing or format check. Comparing two of them with
             * compareTo orders them as text, which matches date order only when both use the same
             * fixed-width layout.
             */
            private String validateDate;
            /**
             * A float keeps about seven significant digits, so large amounts are rounded:
             * 12345678.9 is stored as 12345679.0. The same holds for amount and unit below.
             */
            private float periodPrem;
            private String payToDate;
            /**
             * Primitive, so an unset insuredId reads as 0; nothing links it to insuredName.
             */
            private int insuredId;
            private String insuredName;
            private float amount;
            private float unit;

            public String getPolicyCode() {
                return policyCode;
            }

            public void setPolicyCode(String policyCode) {
                this.policyCode = policyCode;
            }

            /**
             * Returns the primitive int, which is 0 when setProductId was never called.
             */
            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductNum() {
                return productNum;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            /**
             * Returns the float as stored; any rounding happened when the value was set, not here.
             */
            public float getAmount() {
                return amount;
            }

            public void setAmount(float amount) {
                this.amount = amount;
            }

            public float getUnit() {
                return unit;
            }

            public void setUnit(float unit) {
                this.unit = unit;
            }

            public String getValidateDate() {
                return validateDate;
            }

            public void setValidateDate(String validateDate) {
                this.validateDate = validateDate;
            }

            public float getPeriodPrem() {
                return periodPrem;
            }

            public void setPeriodPrem(float periodPrem) {
                this.periodPrem = periodPrem;
            }

            public String getPayToDate() {
                return payToDate;
            }

            public void setPayToDate(String payToDate) {
                this.payToDate = payToDate;
            }

            public int getInsuredId() {
                return insuredId;
            }

            public void setInsuredId(int insuredId) {
                this.insuredId = insuredId;
            }

            public String getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }
        }
    }

    /**
     * A single summary section with no link back to the root. Because sections are held by
     * reference, one instance attached to two roots is shared, and a setter call through either
     * root changes what both return.
     */
    public static class PolicyInformationBean {
        private String policyCode;
        private String statusName;
        private String validateDate;
        private String endDate;
        /**
         * These primitive ids, like insuredId below, read 0 when unset. They hold numbers only,
         * while applicantName and insuredName are free text set separately.
         */
        private int applicantId;
        private String applicantName;
        private int insuredId;
        private String insuredName;
        /**
         * Exactly two fixed name slots. An unused slot stays null, and both are set and read
         * independently.
         */
        private String bene1Name;
        private String bene2Name;
        /**
         * Two float amounts that are set independently. nextDiscountPrem is not derived from
         * periodPrem, so a reader gets whatever each setter stored, for example 0.0f for one that
         * was never set.
         */
        private float periodPrem;
        private float nextDiscountPrem;
        /**
         * Text, like the other dates in this class, with no ordering enforced against validateDate
         * or endDate.
         */
        private String payToDate;
        private String renewalType;
        private String agentName;
        /**
         * Declared as Object, unlike agentName, so its runtime type is open. String.valueOf on it
         * gives "null" for a null reference instead of throwing, while calling toString() directly
         * on null throws NullPointerException.
         */
        private Object agentTelephone;
        /**
         * Stored and returned exactly as set, with no formatting applied.
         */
        private String bankAccount;

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getValidateDate() {
            return validateDate;
        }

        public void setValidateDate(String validateDate) {
            this.validateDate = validateDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getApplicantId() {
            return applicantId;
        }

        public void setApplicantId(int applicantId) {
            this.applicantId = applicantId;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public int getInsuredId() {
            return insuredId;
        }

        public void setInsuredId(int insuredId) {
            this.insuredId = insuredId;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getBene1Name() {
            return bene1Name;
        }

        public void setBene1Name(String bene1Name) {
            this.bene1Name = bene1Name;
        }

        public String getBene2Name() {
            return bene2Name;
        }

        public void setBene2Name(String bene2Name) {
            this.bene2Name = bene2Name;
        }

        public float getPeriodPrem() {
            return periodPrem;
        }

        public void setPeriodPrem(float periodPrem) {
            this.periodPrem = periodPrem;
        }

        public float getNextDiscountPrem() {
            return nextDiscountPrem;
        }

        public void setNextDiscountPrem(float nextDiscountPrem) {
            this.nextDiscountPrem = nextDiscountPrem;
        }

        public String getPayToDate() {
            return payToDate;
        }

        public void setPayToDate(String payToDate) {
            this.payToDate = payToDate;
        }

        public String getRenewalType() {
            return renewalType;
        }

        public void setRenewalType(String renewalType) {
            this.renewalType = renewalType;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        /**
         * Returns the raw Object, so check its type before casting.
         */
        public Object getAgentTelephone() {
            return agentTelephone;
        }

        public void setAgentTelephone(Object agentTelephone) {
            this.agentTelephone = agentTelephone;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }
    }

    /**
     * A wrapper whose only content is the notice list. A reader must test both the wrapper and its
     * list for null before iterating.
     */
    public static class PolicyNoticeRspBean {
        private List<PolicyNoticeListBean> policyNoticeList;

        /**
         * Returns the stored list, not a copy.
         */
        public List<PolicyNoticeListBean> getPolicyNoticeList() {
            return policyNoticeList;
        }

        public void setPolicyNoticeList(List<PolicyNoticeListBean> policyNoticeList) {
            this.policyNoticeList = policyNoticeList;
        }

        /**
         * One notice row. noticeType and noticeWay are ints that read 0 when unset, and the four
         * Way strings are separate fields; nothing keeps those strings consistent with noticeWay.
         */
        public static class PolicyNoticeListBean {
            private String policyCode;
            private String messageWay;
            private String webWay;
            private String letterWay;
            private String typeName;
            private String emailWay;
            private int noticeType;
            private int noticeWay;

            public String getMessageWay() {
                return messageWay;
            }

            public void setMessageWay(String messageWay) {
                this.messageWay = messageWay;
            }

            public String getWebWay() {
                return webWay;
            }

            public void setWebWay(String webWay) {
                this.webWay = webWay;
            }

            public String getLetterWay() {
                return letterWay;
            }

            public void setLetterWay(String letterWay) {
                this.letterWay = letterWay;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(int noticeType) {
                this.noticeType = noticeType;
            }

            public int getNoticeWay() {
                return noticeWay;
            }

            public void setNoticeWay(int noticeWay) {
                this.noticeWay = noticeWay;
            }

            public String getPolicyCode() {
                return policyCode;
            }

            public void setPolicyCode(String policyCode) {
                this.policyCode = policyCode;
            }

            public String getEmailWay() {
                return emailWay;
            }

            public void setEmailWay(String emailWay) {
                this.emailWay = emailWay;
            }
        }
    }

    /**
     * Applicant and insured details in parallel fields. The two sides are not symmetric:
     * insuredCertiType has no applicant counterpart, and the Tel1 and Email fields are Object
     * while the Celler fields are String.
     */
    public static class CustomerInfoRspBean {
        private String applicantName;
        /**
         * Birthdays are strings with no parsing, so any age must be computed by the caller after
         * parsing.
         */
        private String applicantBirthday;
        private String applicantCeller;
        /**
         * These Object-typed contact fields take any value. A caller that needs text should check
         * instanceof String before casting.
         */
        private Object applicantTel1;
        private Object applicantEmail;
        private String applicantCertiCode;
        private String applicantGender;
        private String insuredName;
        private String insuredBirthday;
        private String insuredCeller;
        private Object insuredTel1;
        private Object insuredEmail;
        /**
         * Has no applicant-side counterpart; the applicant side keeps only applicantCertiCode.
         */
        private String insuredCertiType;
        private String insuredCertiCode;
        private String insuredGender;
        /**
         * The same policyCode name also exists in PolicyInformationBean, PolicyNoticeListBean and
         * PolicyProductListBean, and each copy is stored separately with no syncing.
         */
        private String policyCode;

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getApplicantBirthday() {
            return applicantBirthday;
        }

        public void setApplicantBirthday(String applicantBirthday) {
            this.applicantBirthday = applicantBirthday;
        }

        public String getApplicantCeller() {
            return applicantCeller;
        }

        public void setApplicantCeller(String applicantCeller) {
            this.applicantCeller = applicantCeller;
        }

        public Object getApplicantTel1() {
            return applicantTel1;
        }

        public void setApplicantTel1(Object applicantTel1) {
            this.applicantTel1 = applicantTel1;
        }

        public Object getApplicantEmail() {
            return applicantEmail;
        }

        public void setApplicantEmail(Object applicantEmail) {
            this.applicantEmail = applicantEmail;
        }

        public String getApplicantCertiCode() {
            return applicantCertiCode;
        }

        public void setApplicantCertiCode(String applicantCertiCode) {
            this.applicantCertiCode = applicantCertiCode;
        }

        public String getApplicantGender() {
            return applicantGender;
        }

        public void setApplicantGender(String applicantGender) {
            this.applicantGender = applicantGender;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getInsuredBirthday() {
            return insuredBirthday;
        }

        public void setInsuredBirthday(String insuredBirthday) {
            this.insuredBirthday = insuredBirthday;
        }

        public String getInsuredCeller() {
            return insuredCeller;
        }

        public void setInsuredCeller(String insuredCeller) {
            this.insuredCeller = insuredCeller;
        }

        public Object getInsuredTel1() {
            return insuredTel1;
        }

        public void setInsuredTel1(Object insuredTel1) {
            this.insuredTel1 = insuredTel1;
        }

        public Object getInsuredEmail() {
            return insuredEmail;
        }

        public void setInsuredEmail(Object insuredEmail) {
            this.insuredEmail = insuredEmail;
        }

        public String getInsuredCertiType() {
            return insuredCertiType;
        }

        public void setInsuredCertiType(String insuredCertiType) {
            this.insuredCertiType = insuredCertiType;
        }

        public String getInsuredCertiCode() {
            return insuredCertiCode;
        }

        public void setInsuredCertiCode(String insuredCertiCode) {
            this.insuredCertiCode = insuredCertiCode;
        }

        public String getInsuredGender() {
            return insuredGender;
        }

        public void setInsuredGender(String insuredGender) {
            this.insuredGender = insuredGender;
        }
    }

    /**
     * The widest section: a mix of String, int, float and Object fields, plus paired code and name
     * fields, display strings and com and emp amount pairs. Every field is set and read on its
     * own, and no value is derived from another.
     */
    public static class PolicyInsuranceInfoBean {
        private String polNo;
        /**
         * liabStatus and liabStatusName are separate fields, as are staffCate and staffCateName,
         * and staffRela and staffRelaName. Setting a code does not update its name, so a reader
         * sees each exactly as last set.
         */
        private String liabStatus;
        private String liabStatusName;
        private String insuSeq;
        private String gradeNo;
        private String staffCate;
        private String staffCateName;
        private String staffRela;
        private String staffRelaName;
        private String applicantName;
        private String baleCode;
        private String baleName;
        private String staffNo;
        /**
         * productId is a String here, unlike the int in PolicyProductListBean, so a null productId
         * is possible here but not there.
         */
        private String productId;
        private String productCode;
        private String productName;
        private String productAbbr;

        /**
         * bonusChoiceName is a String while bonusChoice below is Object, and the name is not
         * derived from the choice.
         */
        private String bonusChoiceName;
        private String effDate;
        private String endDate;
        private String coverExpire;
        /**
         * An int, while CustomerInfoRspBean keeps insuredCertiType as a String. Comparing the two
         * needs a conversion, for example String.valueOf(certiType).
         */
        private int certiType;
        private String certiCode;
        /**
         * Object, so appUnit can be any type or null; unlike the float amounts, it has no numeric
         * default.
         */
        private Object appUnit;
        private String assumpsit;
        private String deductLiab;
        private String haveClaim;
        private String realName;
        private String masterRealName;
        private String masterCertiCode;
        private String partyNo;

        /**
         * Display strings are kept beside raw values: appAmountShow beside the float appAmount,
         * and allotRatioShow beside the Object allotRatio. Nothing formats one from the other, so
         * after setAppAmount(500f) appAmountShow still holds its old text.
         */
        private String baleShow;
        private String appAmountShow;
        private String allotRatioShow;


        /**
         * insuProdId is a String kept apart from productId and productCode, and none of the three
         * is checked against the others.
         */
        private String insuProdId;
        /**
         * A float, so an unset value reads 0.0f. appAge just below is Object and reads null when
         * unset, so the two need different checks.
         */
        private float appPrem;
        private Object appAge;
        private Object allotRatio;
        /**
         * The two PaymentAccu values are floats, while most com and emp pairs below are Object.
         * Summing a pair depends on its type: 100.5f + 20.25f gives 120.75f, but Object values
         * need an instanceof Number check and doubleValue() first.
         */
        private float empPaymentAccu;
        private float comPaymentAccu;
        private float appAmount;
        private Object bonusChoice;
        private Object bonusBalance;
        /**
         * These flags are held as strings, not booleans, so a test must compare text.
         * Objects.equals(isBonusProd, expected) avoids the NullPointerException that
         * isBonusProd.equals(...) throws when the flag was never set.
         */
        private String isAccntProd;
        private String isTaxDelayProd;
        private String isBonusProd;
        /**
         * The first-fee pair is float, but the renew-fee pair and manageFee below are Object, so
         * each needs its own read path.
         */
        private float comFirstFee;
        private float empFirstFee;
        /**
         * From here down, every field is Object. A caller reading one as a number must check
         * instanceof Number and call doubleValue(), since a direct cast to Float throws
         * ClassCastException when the runtime type is, for example, Double.
         */
        private Object comRenewFee;
        private Object empRenewFee;
        private Object manageFee;
        private Object comTrnsfrIn;
        private Object empTrnsfrIn;
        private Object comTrnsfrOut;
        private Object empTrnsfrOut;
        private Object comClaimAmt;
        private Object empClaimAmt;
        private Object comSettleInterest;
        private Object empSettleInterest;
        private Object comPrem;
        private Object empPrem;
        private Object comBonusPrem;
        private Object empBonusPrem;

        /**
         * Returns the raw float. appAmountShow is a separate text value and is not refreshed by
         * setAppAmount.
         */
        public float getAppAmount() {
            return appAmount;
        }

        public void setAppAmount(float appAmount) {
            this.appAmount = appAmount;
        }

        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public String getCoverExpire() {
            return coverExpire;
        }

        public void setCoverExpire(String coverExpire) {
            this.coverExpire = coverExpire;
        }

        /**
         * Returns the float as stored, or 0.0f when it was never set.
         */
        public float getComPaymentAccu() {
            return comPaymentAccu;
        }

        public void setComPaymentAccu(float comPaymentAccu) {
            this.comPaymentAccu = comPaymentAccu;
        }

        public String getAssumpsit() {
            return assumpsit;
        }

        public void setAssumpsit(String assumpsit) {
            this.assumpsit = assumpsit;
        }

        public String getDeductLiab() {
            return deductLiab;
        }

        public void setDeductLiab(String deductLiab) {
            this.deductLiab = deductLiab;
        }

        public String getHaveClaim() {
            return haveClaim;
        }

        public void setHaveClaim(String haveClaim) {
            this.haveClaim = haveClaim;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPartyNo() {
            return partyNo;
        }

        public void setPartyNo(String partyNo) {
            this.partyNo = partyNo;
        }

        public String getMasterRealName() {
            return masterRealName;
        }

        public void setMasterRealName(String masterRealName) {
            this.masterRealName = masterRealName;
        }

        public String getMasterCertiCode() {
            return masterCertiCode;
        }

        public void setMasterCertiCode(String masterCertiCode) {
            this.masterCertiCode = masterCertiCode;
        }

        public String getInsuProdId() {
            return insuProdId;
        }

        public void setInsuProdId(String insuProdId) {
            this.insuProdId = insuProdId;
        }

        public String getIsAccntProd() {
            return isAccntProd;
        }

        public void setIsAccntProd(String isAccntProd) {
            this.isAccntProd = isAccntProd;
        }

        public String getIsTaxDelayProd() {
            return isTaxDelayProd;
        }

        public void setIsTaxDelayProd(String isTaxDelayProd) {
            this.isTaxDelayProd = isTaxDelayProd;
        }

        public String getIsBonusProd() {
            return isBonusProd;
        }

        public void setIsBonusProd(String isBonusProd) {
            this.isBonusProd = isBonusProd;
        }

        public float getComFirstFee() {
            return comFirstFee;
        }

        public void setComFirstFee(float comFirstFee) {
            this.comFirstFee = comFirstFee;
        }

        public float getEmpFirstFee() {
            return empFirstFee;
        }

        public void setEmpFirstFee(float empFirstFee) {
            this.empFirstFee = empFirstFee;
        }

        public Object getComRenewFee() {
            return comRenewFee;
        }

        public void setComRenewFee(Object comRenewFee) {
            this.comRenewFee = comRenewFee;
        }

        public Object getEmpRenewFee() {
            return empRenewFee;
        }

        public void setEmpRenewFee(Object empRenewFee) {
            this.empRenewFee = empRenewFee;
        }

        public Object getManageFee() {
            return manageFee;
        }

        public void setManageFee(Object manageFee) {
            this.manageFee = manageFee;
        }

        public Object getComTrnsfrIn() {
            return comTrnsfrIn;
        }

        public void setComTrnsfrIn(Object comTrnsfrIn) {
            this.comTrnsfrIn = comTrnsfrIn;
        }

        public Object getEmpTrnsfrIn() {
            return empTrnsfrIn;
        }

        public void setEmpTrnsfrIn(Object empTrnsfrIn) {
            this.empTrnsfrIn = empTrnsfrIn;
        }

        public Object getComTrnsfrOut() {
            return comTrnsfrOut;
        }

        public void setComTrnsfrOut(Object comTrnsfrOut) {
            this.comTrnsfrOut = comTrnsfrOut;
        }

        public Object getEmpTrnsfrOut() {
            return empTrnsfrOut;
        }

        public void setEmpTrnsfrOut(Object empTrnsfrOut) {
            this.empTrnsfrOut = empTrnsfrOut;
        }

        public Object getComClaimAmt() {
            return comClaimAmt;
        }

        public void setComClaimAmt(Object comClaimAmt) {
            this.comClaimAmt = comClaimAmt;
        }

        public Object getEmpClaimAmt() {
            return empClaimAmt;
        }

        public void setEmpClaimAmt(Object empClaimAmt) {
            this.empClaimAmt = empClaimAmt;
        }

        public Object getComSettleInterest() {
            return comSettleInterest;
        }

        public void setComSettleInterest(Object comSettleInterest) {
            this.comSettleInterest = comSettleInterest;
        }

        public Object getEmpSettleInterest() {
            return empSettleInterest;
        }

        public void setEmpSettleInterest(Object empSettleInterest) {
            this.empSettleInterest = empSettleInterest;
        }

        public Object getComPrem() {
            return comPrem;
        }

        public void setComPrem(Object comPrem) {
            this.comPrem = comPrem;
        }

        public Object getEmpPrem() {
            return empPrem;
        }

        public void setEmpPrem(Object empPrem) {
            this.empPrem = empPrem;
        }

        public Object getComBonusPrem() {
            return comBonusPrem;
        }

        public void setComBonusPrem(Object comBonusPrem) {
            this.comBonusPrem = comBonusPrem;
        }

        public Object getEmpBonusPrem() {
            return empBonusPrem;
        }

        public void setEmpBonusPrem(Object empBonusPrem) {
            this.empBonusPrem = empBonusPrem;
        }

        /**
         * Returns the raw ratio object, not the allotRatioShow text.
         */
        public Object getAllotRatio() {
            return allotRatio;
        }

        public void setAllotRatio(Object allotRatio) {
            this.allotRatio = allotRatio;
        }

        public float getEmpPaymentAccu() {
            return empPaymentAccu;
        }

        public void setEmpPaymentAccu(float empPaymentAccu) {
            this.empPaymentAccu = empPaymentAccu;
        }

        public Object getBonusChoice() {
            return bonusChoice;
        }

        public void setBonusChoice(Object bonusChoice) {
            this.bonusChoice = bonusChoice;
        }

        public String getBonusChoiceName() {
            return bonusChoiceName;
        }

        public void setBonusChoiceName(String bonusChoiceName) {
            this.bonusChoiceName = bonusChoiceName;
        }

        public Object getBonusBalance() {
            return bonusBalance;
        }

        public void setBonusBalance(Object bonusBalance) {
            this.bonusBalance = bonusBalance;
        }

        /**
         * Returns the primitive int, which is 0 when setCertiType was never called.
         */
        public int getCertiType() {
            return certiType;
        }

        public void setCertiType(int certiType) {
            this.certiType = certiType;
        }

        public String getCertiCode() {
            return certiCode;
        }

        public void setCertiCode(String certiCode) {
            this.certiCode = certiCode;
        }

        public String getStaffNo() {
            return staffNo;
        }

        public void setStaffNo(String staffNo) {
            this.staffNo = staffNo;
        }

        public Object getAppUnit() {
            return appUnit;
        }

        public void setAppUnit(Object appUnit) {
            this.appUnit = appUnit;
        }

        public float getAppPrem() {
            return appPrem;
        }

        public void setAppPrem(float appPrem) {
            this.appPrem = appPrem;
        }

        public Object getAppAge() {
            return appAge;
        }

        public void setAppAge(Object appAge) {
            this.appAge = appAge;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getBaleCode() {
            return baleCode;
        }

        public void setBaleCode(String baleCode) {
            this.baleCode = baleCode;
        }

        public String getBaleName() {
            return baleName;
        }

        public void setBaleName(String baleName) {
            this.baleName = baleName;
        }

        public String getBaleShow() {
            return baleShow;
        }

        public void setBaleShow(String baleShow) {
            this.baleShow = baleShow;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductAbbr() {
            return productAbbr;
        }

        public void setProductAbbr(String productAbbr) {
            this.productAbbr = productAbbr;
        }

        public String getPolNo() {
            return polNo;
        }

        public void setPolNo(String polNo) {
            this.polNo = polNo;
        }

        public String getLiabStatus() {
            return liabStatus;
        }

        public void setLiabStatus(String liabStatus) {
            this.liabStatus = liabStatus;
        }

        public String getLiabStatusName() {
            return liabStatusName;
        }

        public void setLiabStatusName(String liabStatusName) {
            this.liabStatusName = liabStatusName;
        }

        public String getInsuSeq() {
            return insuSeq;
        }

        public void setInsuSeq(String insuSeq) {
            this.insuSeq = insuSeq;
        }

        public String getGradeNo() {
            return gradeNo;
        }

        public void setGradeNo(String gradeNo) {
            this.gradeNo = gradeNo;
        }

        public String getStaffCate() {
            return staffCate;
        }

        public void setStaffCate(String staffCate) {
            this.staffCate = staffCate;
        }

        public String getStaffCateName() {
            return staffCateName;
        }

        public void setStaffCateName(String staffCateName) {
            this.staffCateName = staffCateName;
        }

        public String getStaffRela() {
            return staffRela;
        }

        public void setStaffRela(String staffRela) {
            this.staffRela = staffRela;
        }

        public String getStaffRelaName() {
            return staffRelaName;
        }

        public void setStaffRelaName(String staffRelaName) {
            this.staffRelaName = staffRelaName;
        }

        public String getAppAmountShow() {
            return appAmountShow;
        }

        public void setAppAmountShow(String appAmountShow) {
            this.appAmountShow = appAmountShow;
        }

        public String getAllotRatioShow() {
            return allotRatioShow;
        }

        public void setAllotRatioShow(String allotRatioShow) {
            this.allotRatioShow = allotRatioShow;
        }



        /**
         * effDate, endDate and coverExpire are independent date strings, and no ordering among the
         * three is enforced.
         */
        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }

    /**
     * A list row that shares names and types with the matching fields of PolicyInsuranceInfoBean:
     * productId as a String, appAmount as a float, appAmountShow as a String, and the liabStatus
     * pair. Values copy across with one setter call per field and no conversion.
     */
    public static class PolicyInsuranceListBean {
        private String productId;
        private String productCode;
        private String productName;
        private String productAbbr;
        private String liabStatus;
        private String liabStatusName;
        /**
         * The raw amount and its display text are again kept apart, so setting one leaves the
         * other as it was.
         */
        private float appAmount;
        private String appAmountShow;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductAbbr() {
            return productAbbr;
        }

        public void setProductAbbr(String productAbbr) {
            this.productAbbr = productAbbr;
        }

        public String getLiabStatus() {
            return liabStatus;
        }

        public void setLiabStatus(String liabStatus) {
            this.liabStatus = liabStatus;
        }

        public String getLiabStatusName() {
            return liabStatusName;
        }

        public void setLiabStatusName(String liabStatusName) {
            this.liabStatusName = liabStatusName;
        }

        public float getAppAmount() {
            return appAmount;
        }

        public void setAppAmount(float appAmount) {
            this.appAmount = appAmount;
        }

        public String getAppAmountShow() {
            return appAmountShow;
        }

        public void setAppAmountShow(String appAmountShow) {
            this.appAmountShow = appAmountShow;
        }
    }

    /**
     * Scalar fields sit next to a kindList of rows. The totals, and the top-level kindName and
     * sumInsured1, are stored values that are not computed from kindList.
     */
    public static class PolicyDetailInfoBean {
        private String subPolicyNo;
        private String startDate;
        private String endDate;
        private String riskCode;
        private String riskName;
        /**
         * premium and sumInsured are floats here, while the row-level sumInsured in KindListBean
         * is a String. Comparing a row with this value needs Float.parseFloat first.
         */
        private float premium;
        private float sumInsured;
        private String status;
        /**
         * These name fields are free text, set independently of the same-named fields in
         * PolicyInformationBean and CustomerInfoRspBean.
         */
        private String applicatName;
        private String insuredName;
        /**
         * frameNo and engineNo share names with fields in GuPolicyItemMotorDtoBean. Each copy is
         * stored separately, and nothing copies values between them.
         */
        private String carNo;
        private String frameNo;
        private String engineNo;
        /**
         * Object at this level, while KindListBean.kindName is a String. The two are independent,
         * and neither is filled from the other.
         */
        private Object kindName;
        /**
         * sumInsured1 is an Object alongside the float sumInsured. They are separate fields with
         * no conversion between them.
         */
        private Object sumInsured1;
        private String clausesName;
        /**
         * Totals are held as text and are not recomputed when kindList changes. With two rows
         * whose sumInsured values are "100" and "50", sumInsuredSum stays whatever was set, not
         * "150", unless the caller sets it.
         */
        private String sumInsuredSum;
        private String pricetaxtotalSum;
        private List<KindListBean> kindList;

        public String getSubPolicyNo() {
            return subPolicyNo;
        }

        public void setSubPolicyNo(String subPolicyNo) {
            this.subPolicyNo = subPolicyNo;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getRiskCode() {
            return riskCode;
        }

        public void setRiskCode(String riskCode) {
            this.riskCode = riskCode;
        }

        public String getRiskName() {
            return riskName;
        }

        public void setRiskName(String riskName) {
            this.riskName = riskName;
        }

        public float getPremium() {
            return premium;
        }

        public void setPremium(float premium) {
            this.premium = premium;
        }

        public float getSumInsured() {
            return sumInsured;
        }

        public void setSumInsured(float sumInsured) {
            this.sumInsured = sumInsured;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getApplicatName() {
            return applicatName;
        }

        public void setApplicatName(String applicatName) {
            this.applicatName = applicatName;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getFrameNo() {
            return frameNo;
        }

        public void setFrameNo(String frameNo) {
            this.frameNo = frameNo;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public Object getKindName() {
            return kindName;
        }

        public void setKindName(Object kindName) {
            this.kindName = kindName;
        }

        public Object getSumInsured1() {
            return sumInsured1;
        }

        public void setSumInsured1(Object sumInsured1) {
            this.sumInsured1 = sumInsured1;
        }

        public String getClausesName() {
            return clausesName;
        }

        public void setClausesName(String clausesName) {
            this.clausesName = clausesName;
        }

        public String getSumInsuredSum() {
            return sumInsuredSum;
        }

        public void setSumInsuredSum(String sumInsuredSum) {
            this.sumInsuredSum = sumInsuredSum;
        }

        public String getPricetaxtotalSum() {
            return pricetaxtotalSum;
        }

        public void setPricetaxtotalSum(String pricetaxtotalSum) {
            this.pricetaxtotalSum = pricetaxtotalSum;
        }

        /**
         * Returns the stored row list. Edits through it do not touch sumInsuredSum or
         * pricetaxtotalSum.
         */
        public List<KindListBean> getKindList() {
            return kindList;
        }

        public void setKindList(List<KindListBean> kindList) {
            this.kindList = kindList;
        }

        /**
         * A row of three strings, so summing rows needs a parse. For example, new
         * BigDecimal("100.50").add(new BigDecimal("20")) gives 120.50, while a null or non-numeric
         * sumInsured makes the BigDecimal constructor throw.
         */
        public static class KindListBean {
            private String kindName;
            private String sumInsured;
            private String pricetaxtotal;

            public String getKindName() {
                return kindName;
            }

            public void setKindName(String kindName) {
                this.kindName = kindName;
            }

            public String getSumInsured() {
                return sumInsured;
            }

            public void setSumInsured(String sumInsured) {
                this.sumInsured = sumInsured;
            }

            public String getPricetaxtotal() {
                return pricetaxtotal;
            }

            public void setPricetaxtotal(String pricetaxtotal) {
                this.pricetaxtotal = pricetaxtotal;
            }
        }
    }

    /**
     * Every field in this section is a String, including riskAmount. Numeric use needs a parse,
     * and validInd can only be compared as text.
     */
    public static class GuPolicyMainDtoBean {
        /**
         * riskAmount is text, unlike the float amounts elsewhere. Double.parseDouble("2500.00")
         * gives 2500.0, while a null value makes parseDouble throw NullPointerException.
         */
        private String riskAmount;
        private String rationType;
        private String policyNo;
        private String riskName;
        private String insuredName;
        private String appliName;
        /**
         * startDate and endDate are separate strings, and nothing checks that startDate comes
         * before endDate.
         */
        private String startDate;
        private String endDate;
        private String validInd;
        private String riskCode;

        public String getRiskAmount() {
            return riskAmount;
        }

        public void setRiskAmount(String riskAmount) {
            this.riskAmount = riskAmount;
        }

        public String getRationType() {
            return rationType;
        }

        public void setRationType(String rationType) {
            this.rationType = rationType;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getRiskName() {
            return riskName;
        }

        public void setRiskName(String riskName) {
            this.riskName = riskName;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getAppliName() {
            return appliName;
        }

        public void setAppliName(String appliName) {
            this.appliName = appliName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getValidInd() {
            return validInd;
        }

        public void setValidInd(String validInd) {
            this.validInd = validInd;
        }

        public String getRiskCode() {
            return riskCode;
        }

        public void setRiskCode(String riskCode) {
            this.riskCode = riskCode;
        }
    }

    /**
     * Mostly strings, but seatCount and noClaimBonus are boxed Long and Double, so unlike the
     * primitive fields elsewhere they read null when unset. The section also holds a list of
     * deductible rows.
     */
    public static class GuPolicyItemMotorDtoBean {
        private String kindName;
        private String frameNo;
        private String kindCode;
        private String licenseNo;
        private String mark;
        private String modelName;
        private String makeDate;
        /**
         * A boxed Long. Assigning getSeatCount() to a long unboxes it, which throws
         * NullPointerException when the value was never set, so check for null first.
         */
        private Long seatCount;

        /**
         * exhaustScale and power are strings, not numbers, so a caller doing arithmetic must parse
         * them first.
         */
        private String exhaustScale;
        private String power;
        private String engineNo;
        private String driverName;
        /**
         * A boxed Double, so null and 0.0 are different states: null means setNoClaimBonus was
         * never called or was passed null.
         */
        private Double noClaimBonus;

        /**
         * Deductible rows are held by reference as set and can be null or empty.
         */
        private List<DeductibleInfoBean> gukindDeductibleList;

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getFrameNo() {
            return frameNo;
        }

        public void setFrameNo(String frameNo) {
            this.frameNo = frameNo;
        }

        public String getKindCode() {
            return kindCode;
        }

        public void setKindCode(String kindCode) {
            this.kindCode = kindCode;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getMakeDate() {
            return makeDate;
        }

        public void setMakeDate(String makeDate) {
            this.makeDate = makeDate;
        }

        /**
         * Returns the boxed value, which can be null.
         */
        public Long getSeatCount() {
            return seatCount;
        }

        public void setSeatCount(Long seatCount) {
            this.seatCount = seatCount;
        }

        public String getExhaustScale() {
            return exhaustScale;
        }

        public void setExhaustScale(String exhaustScale) {
            this.exhaustScale = exhaustScale;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * Returns the boxed Double, so compare it with null before unboxing.
         */
        public Double getNoClaimBonus() {
            return noClaimBonus;
        }

        public void setNoClaimBonus(Double noClaimBonus) {
            this.noClaimBonus = noClaimBonus;
        }

        /**
         * Returns the stored list itself, so changes through it are visible to every reader.
         */
        public List<DeductibleInfoBean> getGukindDeductibleList() {
            return gukindDeductibleList;
        }

        /**
         * Stores the list by reference; passing null removes all rows from what readers see.
         */
        public void setGukindDeductibleList(List<DeductibleInfoBean> gukindDeductibleList) {
            this.gukindDeductibleList = gukindDeductibleList;
        }

        /**
         * One deductible row. The two amounts are boxed Doubles that can be null, and the four
         * text fields are independent of them, so rateDesc is not generated from deductibleRate.
         */
        public static class DeductibleInfoBean {
            private String deductibleName;
            private Double deductibleRate;
            /**
             * Double arithmetic is binary, so decimal inputs can drift: 0.1 + 0.2 gives
             * 0.30000000000000004. Round or format before showing a sum of deductibles.
             */
            private Double deductible;
            private String remark;
            private String rateDesc;
            /**
             * currency is free text stored beside the amounts, and nothing ties deductible to any
             * currency format.
             */
            private String currency;

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public String getDeductibleName() {
                return deductibleName;
            }

            public void setDeductibleName(String deductibleName) {
                this.deductibleName = deductibleName;
            }

            /**
             * Returns the boxed rate; unboxing a null result throws NullPointerException.
             */
            public Double getDeductibleRate() {
                return deductibleRate;
            }

            public void setDeductibleRate(Double deductibleRate) {
                this.deductibleRate = deductibleRate;
            }

            /**
             * Returns the boxed amount, or null when it was never set.
             */
            public Double getDeductible() {
                return deductible;
            }

            public void setDeductible(Double deductible) {
                this.deductible = deductible;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRateDesc() {
                return rateDesc;
            }

            public void setRateDesc(String rateDesc) {
                this.rateDesc = rateDesc;
            }
        }
    }
}
