/*
 * Holds an id and a name string, both set only by deserialization.
 */
package com.qualanex.tiantianfa.beans;

public class YearBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
