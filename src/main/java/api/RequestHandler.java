/*
 * Declares sixteen item operations that implementations must provide. Each ends in a d_2 argument
 * and returns a plain Object, so callers must cast or inspect the result. They differ only in
 * their leading arguments: an item id, an access token, both, neither, or a raw HashMap.
 */
package api;

import dh.d_2;

import java.util.HashMap;

public interface RequestHandler {
    public Object listItems(String accessToken, d_2 continuation);

    public Object fetchItemById(String itemId, d_2 continuation);

    public Object createItem(d_2 continuation);

    public Object updateItem(String itemId, String accessToken, d_2 continuation);

    public Object patchItem(String itemId, String accessToken, d_2 continuation);

    public Object openItem(String itemId, d_2 continuation);

    public Object saveItem(String itemId, String accessToken, d_2 continuation);

    public Object loadItem(d_2 continuation);

    public Object removeItem(String itemId, d_2 continuation);

    public Object deleteItem(String accessToken, d_2 continuation);

    public Object uploadItem(String itemId, d_2 continuation);

    public Object refreshItem(String accessToken, d_2 continuation);

    /**
     * The map is a raw HashMap, so its key and value types are not checked at compile time.
     */
    public Object submitForm(HashMap hashMap, d_2 continuation);

    public Object validateItem(String accessToken, d_2 continuation);

    public Object toggleItem(String itemId, d_2 continuation);

    public Object replaceItem(String itemId, String accessToken, d_2 continuation);
}
