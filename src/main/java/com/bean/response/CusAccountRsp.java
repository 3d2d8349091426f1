/*
 * Holds one customer account record as a flat set of fields with plain get/set pairs and a
 * toString that prints all of them in declaration order. Numeric codes such as accoCertiType,
 * accountGrade and bizChannel are ints, while identifiers like accoCertiCode, bankAccount and
 * organId are Strings. Nothing converts between them or checks their ranges.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class CusAccountRsp extends BaseResponse<CusAccountRsp> {

    private String accoCertiCode; //账户证件号码
    /**
     * Int fields default to 0 when never set, so 0 here can mean either a real value or absence.
     */
    private int accoCertiType; //账户证件类型
    private String accoName; //账户名称
    private int accountGrade; //账户等级
    private String bankAccount; //银行账号
    private String bankCode; //银行代码
    private int accountType; //账户类型
    private int bizChannel; //业务渠道
    /**
     * celler, flag and organId are stored and returned exactly as given, with no checks.
     */
    private String celler;
    private int contractWayGrade; //联系方式等级
    /**
     * customerId is an int here, while CustomerInfoRsp keeps customerId as a String, so matching
     * the two needs a conversion.
     */
    private int customerId; //客户编号
    /**
     * The accessors for this field are named geteIdentityGrade and seteIdentityGrade, with a
     * lowercase e right after get and set, and callers must use those exact names.
     */
    private int eIdentityGrade; //身份等级
    private String flag;
    private String organId;

    public String getAccoCertiCode() {
        return accoCertiCode;
    }

    public void setAccoCertiCode(String accoCertiCode) {
        this.accoCertiCode = accoCertiCode;
    }

    public int getAccoCertiType() {
        return accoCertiType;
    }

    public void setAccoCertiType(int accoCertiType) {
        this.accoCertiType = accoCertiType;
    }

    public String getAccoName() {
        return accoName;
    }

    public void setAccoName(String accoName) {
        this.accoName = accoName;
    }

    public int getAccountGrade() {
        return accountGrade;
    }

    public void setAccountGrade(int accountGrade) {
        this.accountGrade = accountGrade;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getBizChannel() {
        return bizChannel;
    }

    public void setBizChannel(int bizChannel) {
        this.bizChannel = bizChannel;
    }

    public String getCeller() {
        return celler;
    }

    public void setCeller(String celler) {
        this.celler = celler;
    }

    public int getContractWayGrade() {
        return contractWayGrade;
    }

    public void setContractWayGrade(int contractWayGrade) {
        this.contractWayGrade = contractWayGrade;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int geteIdentityGrade() {
        return eIdentityGrade;
    }

    public void seteIdentityGrade(int eIdentityGrade) {
        this.eIdentityGrade = eIdentityGrade;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    @Override
    public String toString() {
        // Strings print quoted and ints unquoted, so an unset record shows accoCertiCode='null',
        // accoCertiType=0 and so on; bankAccount and accoCertiCode appear in full.
        return "CusAccountRsp{" +
                "accoCertiCode='" + accoCertiCode + '\'' +
                ", accoCertiType=" + accoCertiType +
                ", accoName='" + accoName + '\'' +
                ", accountGrade=" + accountGrade +
                ", bankAccount='" + bankAccount + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", accountType=" + accountType +
                ", bizChannel=" + bizChannel +
                ", celler='" + celler + '\'' +
                ", contractWayGrade=" + contractWayGrade +
                ", customerId=" + customerId +
                ", eIdentityGrade=" + eIdentityGrade +
                ", flag='" + flag + '\'' +
                ", organId='" + organId + '\'' +
                '}';
    }
}
