/*
 * Add, view and delete callbacks, each given the position of the photo cell.
 */
package me.valriria.jana.other.interfaces;

public interface OnUpLoadImgListener {
    void addPhoto(int postition);

    void seePhoto(int postition);

    void deletePhoto(int postition);
}
