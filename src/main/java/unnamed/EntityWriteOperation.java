/*
 * Wraps one insert or update of an array map into an entity store as a database operation.
 */
package unnamed;

public final class EntityWriteOperation implements DbOperation {

	public final byte kind;
	public final EntityStore target;
	public final SqlDatabase db;

	public EntityWriteOperation(EntityStore target, SqlDatabase db, byte kind) {
		this.kind = kind;
		this.target = target;
		this.db = db;
	}

	@Override
	public Object invoke(Object arrayMap) {
		// Kind 0 inserts; any other kind value updates.
		switch (kind) {
			case 0 -> target.insert(db, (ArrayMapBase) arrayMap);
			default -> target.update(db, (ArrayMapBase) arrayMap);
		}
		return UnitValue.INSTANCE;
	}
}
