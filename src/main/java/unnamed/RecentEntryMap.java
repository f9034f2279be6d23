/*
 * Wraps a map and remembers the last entry handed out by its key set's iterator, so a lookup right
 * after iterating to a key can return that entry's value without querying the map. put, remove and
 * clear drop the remembered entry before changing the map, so it never serves a value replaced
 * through this wrapper.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.AbstractSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@CacheNonnullByDefault
public class RecentEntryMap<K, V> {
	public final Map<K, V> map;

	@CheckForNull
	public transient volatile Map.Entry<K, V> lastEntry;

	public RecentEntryMap(Map<K, V> map) {
		this.map = Checks.checkNotNull(map);
	}

	public final void clear() {
		clearLastEntry();
		map.clear();
	}

	public void clearLastEntry() {
		lastEntry = null;
	}

	public final boolean containsKey(@CheckForNull Object key) {
		return getFromLastEntry(key) != null || map.containsKey(key);
	}

	@CheckForNull
	public V get(Object key) {
		Checks.checkNotNull(key);
		V value = getFromLastEntry(key);
		// A null from the remembered entry counts as a miss, so the map is asked next.
		return (value == null) ? getFromMap(key) : value;
	}

	@CheckForNull
	public V getFromLastEntry(@CheckForNull Object key) {
		// Reads the volatile field once so that the key check and getValue use the same entry,
		// even if another thread replaces the field meanwhile.
		final var entry = lastEntry;
		// Keys match by identity, not equals: an equal but distinct key object misses here and
		// falls through to the map.
		if ((entry != null) && (entry.getKey() == key)) {
			return entry.getValue();
		}
		return null;
	}

	@CheckForNull
	public final V getFromMap(Object key) {
		Checks.checkNotNull(key);
		return map.get(key);
	}

	@CanIgnoreReturnValue
	@CheckForNull
	public final V put(K key, V value) {
		Checks.checkNotNull(key);
		Checks.checkNotNull(value);

		clearLastEntry();
		return map.put(key, value);
	}

	@CanIgnoreReturnValue
	@CheckForNull
	public final V remove(Object key) {
		Checks.checkNotNull(key);

		clearLastEntry();
		return map.remove(key);
	}

	public final Set<K> keySet() {
		return new AbstractSet<K>() {
			@Override
			public boolean contains(@CheckForNull Object key) {
				return containsKey(key);
			}

			@Override
			public int size() {
				return map.size();
			}

			@Override
			public ReadOnlyIterator<K> iterator() {
				final var entries = map.entrySet().iterator();
				return new ReadOnlyIterator<K>() {
					@Override
					public boolean hasNext() {
						return entries.hasNext();
					}

					@Override
					public K next() {
						// Remember the entry so a following lookup of its key can skip the map.
						final var entry = entries.next();
						lastEntry = entry;
						return entry.getKey();
					}
				};
			}
		};
	}
}
