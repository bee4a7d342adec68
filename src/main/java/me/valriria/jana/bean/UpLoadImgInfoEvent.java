/*
 * Serializable description of an image upload: directory, image source, image type, and an isRSA
 * string.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class UpLoadImgInfoEvent implements Serializable {

    private String dir;
    private String imageSrc;
    private String imageType;
    /**
     * The field initializer runs for both constructors, so isRSA is "0" unless setIsRSA changes
     * it.
     */
    private String isRSA = "0";

    /**
     * Leaves dir, imageSrc and imageType null until their setters run.
     */
    public UpLoadImgInfoEvent() {

    }

    public UpLoadImgInfoEvent(String dir, String imageSrc, String imageType) {
        this.dir = dir;
        this.imageSrc = imageSrc;
        this.imageType = imageType;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getIsRSA() {
        return isRSA;
    }

    public void setIsRSA(String isRSA) {
        this.isRSA = isRSA;
    }
}
