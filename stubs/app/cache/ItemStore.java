// Stand-in for Glide's multi-model loader factory: no model loader is registered here, so a lookup by model class finds none.
package app.cache;

import java.util.ArrayList;

import app.task.KeyEventHelper;

public class ItemStore {
    public ItemStore(KeyEventHelper pool) {
    }

    public ArrayList collectByClass(Class modelClass) {
        return new ArrayList();
    }
}
