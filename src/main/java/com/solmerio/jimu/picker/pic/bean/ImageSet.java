/*
 * One album of the picker (a MediaStore bucket, or the "all" album with a null id): its name, how
 * many media it holds and its cover. Two sets are equal when their ids are, so a set serves as a
 * key of the view model's per-album cache.
 */
package com.solmerio.jimu.picker.pic.bean;

import java.io.Serializable;
import java.util.Objects;

public class ImageSet implements Serializable {
    public String id;
    public String name;
    public String coverPath;
    public int count;
    public boolean isSelected;

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageSet && Objects.equals(id, ((ImageSet) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
