/*
 * Carries an update for a cleaning order: an id, a personnel id, a status, and before and after
 * images and text, all as Strings with getters and setters. No constructor is declared, so every
 * field starts as null and is filled through the setters.
 */
package com.raltarel.raltarel_car.bean.car;

public class Update_Orders_Bean {
    
    /**
     * cleanAfterContent : 清洗后内容
     * cleanAfterImage : 清洗后图片
     * cleanAgenImage : 清洗前图片
     * cleanAgenContent : 清洗前内容
     */

    private String cleanAfterContent;
    private String cleanAfterImage;
    private String personnelId;
    /**
     * A String like Comment_Bean's orderStatusId, so values are passed as text rather than
     * numbers.
     */
    private String orderStatusId;
    /**
     * Named id here, while Comment_Bean names its field orderId.
     */
    private String id;
    private String cleanAgenImage;
    private String cleanAgenContent;




    @Override
    public String toString() {
        // Fields print in a different order from their declaration, starting with personnelId and
        // ending with cleanAfterContent. A null field prints as 'null'.
        return "Update_Orders_Bean{" +
                "personnelId='" + personnelId + '\'' +
                ", orderStatusId='" + orderStatusId + '\'' +
                ", id='" + id + '\'' +
                ", cleanAgenImage='" + cleanAgenImage + '\'' +
                ", cleanAgenContent='" + cleanAgenContent + '\'' +
                ", cleanAfterImage='" + cleanAfterImage + '\'' +
                ", cleanAfterContent='" + cleanAfterContent + '\'' +
                '}';
    }

    public String getCleanAfterContent() {
        return cleanAfterContent;
    }

    public void setCleanAfterContent(String cleanAfterContent) {
        this.cleanAfterContent = cleanAfterContent;
    }

    public String getCleanAfterImage() {
        return cleanAfterImage;
    }

    public void setCleanAfterImage(String cleanAfterImage) {
        this.cleanAfterImage = cleanAfterImage;
    }

    public String getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public String getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(String orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCleanAgenImage() {
        return cleanAgenImage;
    }

    public void setCleanAgenImage(String cleanAgenImage) {
        this.cleanAgenImage = cleanAgenImage;
    }

    public String getCleanAgenContent() {
        return cleanAgenContent;
    }

    public void setCleanAgenContent(String cleanAgenContent) {
        this.cleanAgenContent = cleanAgenContent;
    }
}
