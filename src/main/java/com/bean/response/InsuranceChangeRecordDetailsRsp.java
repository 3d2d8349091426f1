/*
 * Holds one page of change records: paging counters plus a list of PrePolChSelListBean entries,
 * each a flat set of string fields about a single change. Accessors only store and return values.
 * No code here relates totalCount to the list size, checks that currentPageIndex is in range, or
 * parses any of the time strings.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class InsuranceChangeRecordDetailsRsp extends BaseResponse<InsuranceChangeRecordDetailsRsp>
{

    /**
     * Primitive ints default to 0, so a response whose counters were never set reads as page 0
     * with 0 total records, even if the list is non-empty.
     */
    private int currentPageIndex;
    private int totalCount;
    /**
     * Stored and returned by reference and null until set. Its size is independent of totalCount;
     * for example, totalCount 45 with 10 entries is accepted as is.
     */
    private List<PrePolChSelListBean> prePolChSelList;

    public int getCurrentPageIndex()
    {
        return currentPageIndex;
    }

    public void setCurrentPageIndex(int currentPageIndex)
    {
        this.currentPageIndex = currentPageIndex;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    public List<PrePolChSelListBean> getPrePolChSelList()
    {
        return prePolChSelList;
    }

    public void setPrePolChSelList(List<PrePolChSelListBean> prePolChSelList)
    {
        this.prePolChSelList = prePolChSelList;
    }

    /**
     * Static nested holder with no constructor logic. Every field is a String, so all values
     * default to null and carry no format checks.
     */
    public static class PrePolChSelListBean
    {

        private String applyName;
        /**
         * applyTime, approvTime, recordTime and validateTime are all plain strings, so comparing
         * or sorting them by time needs parsing with a format this class does not define.
         */
        private String applyTime;
        private String approvTime;
        private String changeId;
        private String changePath;
        private String changeRecord;
        private String changeSource;
        /**
         * Code and display name are separate fields with nothing keeping them in step. Setting
         * changeStatus leaves changeStatusName untouched, and the same holds for changeWay with
         * changeWayName and serviceId with serviceName.
         */
        private String changeStatus;
        private String changeStatusName;
        private String changeWay;
        private String changeWayName;
        /**
         * Field and accessor names match exactly as getHandlerld and setHandlerld, so any rename
         * has to change all three together to keep the pairing.
         */
        private String handlerld;
        private String noticeCode;
        private String organId;
        /**
         * Kept as a String rather than a number, so any leading zeros in the value are preserved
         * exactly.
         */
        private String policyCode;
        private String recordTime;
        private String serviceId;
        private String serviceName;
        private String validateTime;

        public String getApplyName()
        {
            return applyName;
        }

        public void setApplyName(String applyName)
        {
            this.applyName = applyName;
        }

        public String getApplyTime()
        {
            return applyTime;
        }

        public void setApplyTime(String applyTime)
        {
            this.applyTime = applyTime;
        }

        public String getApprovTime()
        {
            return approvTime;
        }

        public void setApprovTime(String approvTime)
        {
            this.approvTime = approvTime;
        }

        public String getChangeId()
        {
            return changeId;
        }

        public void setChangeId(String changeId)
        {
            this.changeId = changeId;
        }

        public String getChangePath()
        {
            return changePath;
        }

        public void setChangePath(String changePath)
        {
            this.changePath = changePath;
        }

        public String getChangeRecord()
        {
            return changeRecord;
        }

        public void setChangeRecord(String changeRecord)
        {
            this.changeRecord = changeRecord;
        }

        public String getChangeSource()
        {
            return changeSource;
        }

        public void setChangeSource(String changeSource)
        {
            this.changeSource = changeSource;
        }

        public String getChangeStatus()
        {
            return changeStatus;
        }

        public void setChangeStatus(String changeStatus)
        {
            this.changeStatus = changeStatus;
        }

        public String getChangeStatusName()
        {
            return changeStatusName;
        }

        public void setChangeStatusName(String changeStatusName)
        {
            this.changeStatusName = changeStatusName;
        }

        public String getChangeWay()
        {
            return changeWay;
        }

        public void setChangeWay(String changeWay)
        {
            this.changeWay = changeWay;
        }

        public String getChangeWayName()
        {
            return changeWayName;
        }

        public void setChangeWayName(String changeWayName)
        {
            this.changeWayName = changeWayName;
        }

        public String getHandlerld()
        {
            return handlerld;
        }

        public void setHandlerld(String handlerld)
        {
            this.handlerld = handlerld;
        }

        public String getNoticeCode()
        {
            return noticeCode;
        }

        public void setNoticeCode(String noticeCode)
        {
            this.noticeCode = noticeCode;
        }

        public String getOrganId()
        {
            return organId;
        }

        public void setOrganId(String organId)
        {
            this.organId = organId;
        }

        public String getPolicyCode()
        {
            return policyCode;
        }

        public void setPolicyCode(String policyCode)
        {
            this.policyCode = policyCode;
        }

        public String getRecordTime()
        {
            return recordTime;
        }

        public void setRecordTime(String recordTime)
        {
            this.recordTime = recordTime;
        }

        public String getServiceId()
        {
            return serviceId;
        }

        public void setServiceId(String serviceId)
        {
            this.serviceId = serviceId;
        }

        public String getServiceName()
        {
            return serviceName;
        }

        public void setServiceName(String serviceName)
        {
            this.serviceName = serviceName;
        }

        public String getValidateTime()
        {
            return validateTime;
        }

        public void setValidateTime(String validateTime)
        {
            this.validateTime = validateTime;
        }
    }
}
