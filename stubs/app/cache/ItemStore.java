// Stand-in for Glide's multi-model loader factory: no model loader is registered here, so a lookup by model class finds none.
package app.cache;

import java.util.ArrayList;

import app.task.KeyEventHelper;

public class ItemStore {
    public final KeyEventHelper pool;

    public ItemStore(KeyEventHelper pool) {
        this.pool = pool;
    }

    public ArrayList collectByClass(Class modelClass) {
        return new ArrayList();
    }
}
