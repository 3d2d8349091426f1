/*
 * Read-only view of identity data: birthday, cifId, gender, idNo, idType, realName and an
 * isAuthenticated flag kept as a string. It also holds a list of SourcesBean entries, each
 * exposing a sourceId. Only getters are declared, so none of the methods here assign these values.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AuthInfoResp extends BaseResponse<AuthInfoResp> {
    private String birthday;
    private String cifId;
    private String gender;
    private String idNo;
    private String idType;
    private String isAuthenticated;
    private String realName;
    private List<SourcesBean> sources;

    public String getBirthday() {
        return birthday;
    }

    public String getCifId() {
        return cifId;
    }

    public String getGender() {
        return gender;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getIsAuthenticated() {
        return isAuthenticated;
    }

    public String getRealName() {
        return realName;
    }

    public List<SourcesBean> getSources() {
        return sources;
    }

    public static class SourcesBean implements Serializable {
        private String sourceId;

        public String getSourceId() {
            return sourceId;
        }
    }
}
