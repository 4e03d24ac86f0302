package app.meltatix.maana.hozebook.interfaces;

//when clicked on any of [bookmarked note voice and word] 4 icon in read book class implement this interface

public interface archiveListener {
    //when bookmark icon is clicked call method for bookmark page
    public void highlightClick();

    //when word icon is clicked call method for open dictionary bottom sheet
    public void wordClick();

    //when note icon is clicked call method for open note bottom sheet
    public void noteClick();

    //when voice ico is clicked call method for open download result bottom sheet
    public void soundClick();

}
