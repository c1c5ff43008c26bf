/*
 * Wraps one record object inside a BaseBean response; the record carries String fields plus a list
 * of image entries, each with an id, URL, width and height. Both nested classes override toString
 * so a whole record, images included, renders as one line: the record's output embeds the list's
 * string form, which in turn uses each image's toString. Neither nested class implements
 * Serializable, so these records cannot go through default Java serialization as they stand.
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.util.List;

public class MedicalRecordBean extends BaseBean {

    /**
     * A single record rather than a list; it is null until set, so callers must check it before
     * reading its fields.
     */
    private MedicalrecordBean medicalrecord;

    public MedicalrecordBean getMedicalrecord() {
        return medicalrecord;
    }

    public void setMedicalrecord(MedicalrecordBean medicalrecord) {
        this.medicalrecord = medicalrecord;
    }

    public static class MedicalrecordBean {

        private String m_ID;
        private String m_ExpertAcceptDateTimeID;
        private String m_Brief;
        private String m_Treatment;
        private String m_Delete;
        private String m_CreateTime;
        /**
         * The list is stored and returned by reference, so mutating the result of getM_Images()
         * changes this record.
         */
        private List<MImagesBean> m_Images;

        public String getM_ID() {
            return m_ID;
        }

        public void setM_ID(String m_ID) {
            this.m_ID = m_ID;
        }

        public String getM_ExpertAcceptDateTimeID() {
            return m_ExpertAcceptDateTimeID;
        }

        public void setM_ExpertAcceptDateTimeID(String m_ExpertAcceptDateTimeID) {
            this.m_ExpertAcceptDateTimeID = m_ExpertAcceptDateTimeID;
        }

        public String getM_Brief() {
            return m_Brief;
        }

        public void setM_Brief(String m_Brief) {
            this.m_Brief = m_Brief;
        }

        public String getM_Treatment() {
            return m_Treatment;
        }

        public void setM_Treatment(String m_Treatment) {
            this.m_Treatment = m_Treatment;
        }

        public String getM_Delete() {
            return m_Delete;
        }

        public void setM_Delete(String m_Delete) {
            this.m_Delete = m_Delete;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }

        public List<MImagesBean> getM_Images() {
            return m_Images;
        }

        public void setM_Images(List<MImagesBean> m_Images) {
            this.m_Images = m_Images;
        }


        /**
         * Each String field is wrapped in single quotes and a null one prints as the text null
         * inside them; for example, m_ID set to "7" with m_Brief unset gives m_ID='7' and
         * m_Brief='null'. m_Images goes in unquoted through the list's own toString, giving a
         * bracketed run of MImagesBean{...} items, or plain null when the list is unset.
         */
        @Override
        public String toString() {
            return "MedicalrecordBean{" +
                    "m_ID='" + m_ID + '\'' +
                    ", m_ExpertAcceptDateTimeID='" + m_ExpertAcceptDateTimeID + '\'' +
                    ", m_Brief='" + m_Brief + '\'' +
                    ", m_Treatment='" + m_Treatment + '\'' +
                    ", m_Delete='" + m_Delete + '\'' +
                    ", m_CreateTime='" + m_CreateTime + '\'' +
                    ", m_Images=" + m_Images +
                    '}';
        }



        public static class MImagesBean {

            private String m_ImageID;
            private String m_URL;
            /**
             * Width and height are Strings, so sizing code must parse them and handle null or
             * non-numeric values itself.
             */
            private String m_Width;
            private String m_Height;

            public String getM_ImageID() {
                return m_ImageID;
            }

            public void setM_ImageID(String m_ImageID) {
                this.m_ImageID = m_ImageID;
            }

            public String getM_URL() {
                return m_URL;
            }

            public void setM_URL(String m_URL) {
                this.m_URL = m_URL;
            }

            public String getM_Width() {
                return m_Width;
            }

            public void setM_Width(String m_Width) {
                this.m_Width = m_Width;
            }

            public String getM_Height() {
                return m_Height;
            }

            public void setM_Height(String m_Height) {
                this.m_Height = m_Height;
            }

            /**
             * Uses the same quoting rule as the record's toString; this text is what appears for
             * each image inside the brackets when the whole record is printed.
             */
            @Override
            public String toString() {
                return "MImagesBean{" +
                        "m_ImageID='" + m_ImageID + '\'' +
                        ", m_URL='" + m_URL + '\'' +
                        ", m_Width='" + m_Width + '\'' +
                        ", m_Height='" + m_Height + '\'' +
                        '}';
            }
        }
    }
}
