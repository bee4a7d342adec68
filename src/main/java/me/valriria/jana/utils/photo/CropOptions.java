package me.valriria.jana.utils.photo;

/**
 * Size of the cropped image; the aspect ratio follows it.
 */
public class CropOptions {
    private final int outputX;
    private final int outputY;

    public CropOptions(int outputX, int outputY) {
        this.outputX = outputX;
        this.outputY = outputY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }
}
