/*
 * Holds one category row for the list built by FragCategory: its id, the name and description
 * already resolved from string resources, the raw resource keys they came from, a picture path and
 * the number of recipes linked to it.
 */
package com.ixtetia.freesexpositions.Data;

public class Categories {
    /**
     * Raw string resource key of the name; getName returns the resolved text instead.
     */
    String sIdName;
    String sIdDesc;
    int id;
    String name;
    String description;
    String picture;
    int count;

    public Categories(int id, String name, String description, String picture, int count, String idName, String idDesc) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.picture = picture;
        this.count = count;
        this.sIdName = idName;
        this.sIdDesc = idDesc;
    }

    public String getName() {
        return name;
    }

    public String getDecription() {
        return description;
    }

    public String getPicture() {
        return picture;
    }

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }


    public String getIntIdName(){
        return sIdName;
    }

    public String getIntIdDesc(){
        return sIdDesc;
    }
}
