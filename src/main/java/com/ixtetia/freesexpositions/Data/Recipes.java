/*
 * Holds one recipe for the list and detail fragments: name and description resolved from string
 * resources, their raw keys, a picture asset path, a rating, a category and a url.
 */
package com.ixtetia.freesexpositions.Data;

public class Recipes {
    int id;
    String name;
    String description;
    String picture;
    /**
     * Passed as 0 when built from the favorites table and in FragRecipe; only FragListRecipe
     * passes the stored rating.
     */
    int rating;
    /**
     * A string resource key that FragRecipe resolves again for display; FragListRecipe leaves it
     * empty.
     */
    String category;
    String url;
    String sIdname;
    String sIdDesc;

    public Recipes(int id, String name, String description,String picture, int rating, String category, String url, String idName, String idDesc) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.picture = picture;
        this.rating = rating;
        this.category = category;
        this.url = url;
        this.sIdname = idName;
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

    public int getRating() {
        return rating;
    }

    public String getCategory() {
        return category;
    }

    public String getUrl(){
        return url;
    }

    public String getIntIdName(){
        return sIdname;
    }

    public String getIntIdDesc(){
        return sIdDesc;
    }

}
