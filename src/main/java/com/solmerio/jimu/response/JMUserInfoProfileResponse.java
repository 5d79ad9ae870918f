/*
 * The profile tab of a personal centre: sex, age, city, intro and the identification.
 */
package com.solmerio.jimu.response;

public class JMUserInfoProfileResponse {

    private int age;
    private String city;
    private IdentificationBean identification;
    private String intro;
    private int sex;

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public IdentificationBean getIdentification() {
        return identification;
    }

    public String getIntro() {
        return intro;
    }

    public int getSex() {
        return sex;
    }

    /**
     * A user's identification: profession, remark and the year it started.
     */
    public static class IdentificationBean {
        private String profession;
        private String remark;
        private int startYear;

        public String getProfession() {
            return profession;
        }

        public String getRemark() {
            return remark;
        }

        public int getStartYear() {
            return startYear;
        }
    }
}
