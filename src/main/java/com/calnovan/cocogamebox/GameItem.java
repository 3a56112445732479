package com.calnovan.cocogamebox;

/**
 * One entry of the menu grid. The first number is the game's id, which the adapter reads as the
 * row type (10000 a native ad row, 20000 a store entry). The strings are handed back as they were
 * given, so Menu can compare the orientation with ==.
 */
public class GameItem {

    private final int id;
    private final int imageRes;
    private int favorite;
    private final String category;
    private final String name;
    private final String orientation;
    private final String link;

    /**
     * list names the list the entry belongs to ("offline" for every entry); nothing reads it back.
     */
    public GameItem(int id, int imageRes, int favorite, String list, String category, String name,
                    String orientation, String link) {
        this.id = id;
        this.imageRes = imageRes;
        this.favorite = favorite;
        this.category = category;
        this.name = name;
        this.orientation = orientation;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    /**
     * The text the question icon reveals: the game's category.
     */
    public String getSubtitle() {
        return category;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getLink() {
        return link;
    }
}
