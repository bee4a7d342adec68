/*
 * Wraps a list of search strings; the getter returns that list directly, or null if it was never
 * filled.
 */
package me.valriria.jana.bean;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryEntity implements Serializable {
    private List<String> searchList;

    public List<String> getSearchList() {
        return searchList;
    }
}
