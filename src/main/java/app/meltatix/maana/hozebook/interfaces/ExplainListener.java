/*
 * Declares one callback that passes an Attach along with a page, a url and a position.
 */
package app.meltatix.maana.hozebook.interfaces;

import app.meltatix.maana.rederbook.models.Attach;

public interface ExplainListener {
    void showExplain(Attach exErab,int page,String url,int position);
}
