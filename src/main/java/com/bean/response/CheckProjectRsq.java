/*
 * Holds a list of Bean entries, each carrying project and material strings plus two material
 * lists: essentiallist, made of MaterialBean name-and-code pairs, and materialNamelist, made of
 * bare names. None of the types implement Serializable or add logic, so values are stored exactly
 * as set.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class CheckProjectRsq extends BaseResponse<CheckProjectRsq> {

    /**
     * Null until setList runs, and returned by reference.
     */
    private List<Bean> list;

    public List<Bean> getList() {
        return list;
    }

    public void setList(List<Bean> list) {
        this.list = list;
    }

    public static class Bean {

        /**
         * The single materialcode and materialname on the entry are separate from the per-material
         * values in essentiallist, so changing one does not affect the other.
         */
        private String materialcode;
        private String projectname;
        private String materialname;
        private String applytype;
        private String projectid;
        /**
         * essentiallist and materialNamelist are set separately, so nothing keeps the names in one
         * list matching the MaterialBean names in the other; either list may be null or empty.
         */
        private List<MaterialBean> essentiallist;
        private List<String> materialNamelist;

        public void setEssentiallist(List<MaterialBean> essentiallist) {
            this.essentiallist = essentiallist;
        }

        public List<String> getMaterialNamelist() {
            return materialNamelist;
        }

        public void setMaterialNamelist(List<String> materialNamelist) {
            this.materialNamelist = materialNamelist;
        }

        public String getMaterialcode() {
            return materialcode;
        }

        public void setMaterialcode(String materialcode) {
            this.materialcode = materialcode;
        }

        public String getProjectname() {
            return projectname;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public String getApplytype() {
            return applytype;
        }

        public void setApplytype(String applytype) {
            this.applytype = applytype;
        }

        public String getMaterialname() {
            return materialname;
        }

        public void setMaterialname(String materialname) {
            this.materialname = materialname;
        }

        public String getProjectid() {
            return projectid;
        }

        public void setProjectid(String projectid) {
            this.projectid = projectid;
        }

        /**
         * Static, so it can be created without a Bean; each instance pairs one material name with
         * its code.
         */
        public static class MaterialBean {
            private String materialname;

            private String materialcode;

            public String getMaterialname() {
                return materialname;
            }

            public void setMaterialname(String materialname) {
                this.materialname = materialname;
            }

            public String getMaterialcode() {
                return materialcode;
            }

            public void setMaterialcode(String materialcode) {
                this.materialcode = materialcode;
            }
        }
    }
}
