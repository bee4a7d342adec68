/*
 * Wraps a list of Evidence; the getter returns the held list itself, or null if none was set.
 */
package me.valriria.jana.bean;

import java.io.Serializable;
import java.util.List;

public class EvidenceBean implements Serializable {
    private List<Evidence> evidences;

    public List<Evidence> getEvidences() {
        return evidences;
    }
}
