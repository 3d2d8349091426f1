/*
 * Wraps one CoinBaseInfoDTOBean, which holds two String values and a list of AddUpSignsBean
 * entries, each with a name and two int values. Every member is a plain get/set pair with no
 * checks or conversions.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class CoinInfoRsp extends BaseResponse<CoinInfoRsp>{

    /**
     * Null until set, so callers must test it before reading availableScore or the list.
     */
    private CoinBaseInfoDTOBean coinBaseInfoDTO;

    public CoinBaseInfoDTOBean getCoinBaseInfoDTO() {
        return coinBaseInfoDTO;
    }

    public void setCoinBaseInfoDTO(CoinBaseInfoDTOBean coinBaseInfoDTO) {
        this.coinBaseInfoDTO = coinBaseInfoDTO;
    }

    public static class CoinBaseInfoDTOBean {
        /**
         * availableScore and signDays are Strings, so any arithmetic on them needs parsing by the
         * caller.
         */
        private String availableScore;
        private String signDays;
        private List<AddUpSignsBean> addUpSigns;

        public String getAvailableScore() {
            return availableScore;
        }

        public void setAvailableScore(String availableScore) {
            this.availableScore = availableScore;
        }

        public String getSignDays() {
            return signDays;
        }

        public void setSignDays(String signDays) {
            this.signDays = signDays;
        }

        public List<AddUpSignsBean> getAddUpSigns() {
            return addUpSigns;
        }

        public void setAddUpSigns(List<AddUpSignsBean> addUpSigns) {
            this.addUpSigns = addUpSigns;
        }

        /**
         * Neither nested class declares toString, so printing one gives the Object default of
         * class name and hash code; neither implements Serializable either.
         */
        public static class AddUpSignsBean {
            private String activityName;
            /**
             * Both int fields read 0 when never set, which can't be told apart from a real 0.
             */
            private int continuousDays;
            private int flag;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public int getContinuousDays() {
                return continuousDays;
            }

            public void setContinuousDays(int continuousDays) {
                this.continuousDays = continuousDays;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }
        }
    }
}
