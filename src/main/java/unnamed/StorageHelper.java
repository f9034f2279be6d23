/*
 * Wraps the platform StorageManager, passing most calls straight through, converting its volume
 * array into StorageVolumeInfo objects and finding the primary volume among them. Storage events
 * reach subclasses of the inner StorageCallback through the platform listener each one creates.
 * registerListener and unregisterListener keep a list of callbacks, so each is registered with the
 * manager at most once and unregistered only if it was registered here.
 */
package unnamed;

import android.content.Context;
import android.os.storage.OnObbStateChangeListener;
import android.os.storage.StorageEventListener;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageHelper {
	/**
	 * Inner rather than static, so each callback is created from a StorageHelper instance; its
	 * platformListener forwards both events to the abstract methods.
	 */
	public abstract class StorageCallback {
		public StorageEventListener platformListener = new StorageEventListener() {
			@Override
			public void onStorageStateChanged(String path, String oldState, String newState) {
				StorageCallback.this.onStorageStateChanged(path, oldState, newState);
			}

			@Override
			public void onUsbMassStorageConnectionChanged(boolean connected) {
				StorageCallback.this.onUsbMassStorageConnectionChanged(connected);
			}
		};

		public abstract void onStorageStateChanged(String path, String oldState, String newState);

		public abstract void onUsbMassStorageConnectionChanged(boolean connected);
	}

	public static final int DEFAULT_CAPACITY = 10;
	/**
	 * 500 * 1024 * 1024 = 524,288,000 bytes.
	 */
	public static final long MIN_FREE_BYTES = 500L * 1024 * 1024;
	/**
	 * 1,048,576 bytes.
	 */
	public static final long ONE_MEGABYTE = 1024 * 1024;
	public static final String TAG = "ur4";

	public StorageManager storageManager;
	/**
	 * Guarded by synchronizing on the list itself; membership checks use equals.
	 */
	public List<StorageCallback> listeners;

	public StorageHelper(Context context) {
		storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
		listeners = new ArrayList<>();
	}

	public void disableUsbMassStorage() {
		storageManager.disableUsbMassStorage();
	}

	public void enableUsbMassStorage() {
		storageManager.enableUsbMassStorage();
	}

	public String getMountedObbPath(String rawPath) {
		return storageManager.getMountedObbPath(rawPath);
	}

	/**
	 * Returns null with a logged warning when the manager gives no volume list; otherwise returns
	 * the first primary volume, or null if none is primary.
	 */
	public StorageVolumeInfo getPrimaryVolume() {
		StorageVolumeInfo[] volumes = getVolumeList();
		if (volumes == null) {
			Log.w(TAG, "No primary storage defined");
			return null;
		}
		return getPrimaryVolume(volumes);
	}

	public long getStorageFullBytes(File path) {
		return storageManager.getStorageFullBytes(path);
	}

	public long getStorageLowBytes(File path) {
		return storageManager.getStorageLowBytes(path);
	}

	public StorageVolumeInfo[] getVolumeList() {
		// A null array from the manager yields null rather than an empty array, and
		// getPrimaryVolume() checks for that.
		StorageVolume[] storageVolumes = storageManager.getVolumeList();
		StorageVolumeInfo[] volumes = null;

		if (storageVolumes != null) {
			volumes = new StorageVolumeInfo[storageVolumes.length];
			for (int i = 0; i < volumes.length; i++) {
				volumes[i] = new StorageVolumeInfo(storageVolumes[i]);
			}
		}

		return volumes;
	}

	public String[] getVolumePaths() {
		return storageManager.getVolumePaths();
	}

	public String getVolumeState(String mountPoint) {
		return storageManager.getVolumeState(mountPoint);
	}

	public boolean isObbMounted(String rawPath) {
		return storageManager.isObbMounted(rawPath);
	}

	public boolean isUsbMassStorageConnected() {
		return storageManager.isUsbMassStorageConnected();
	}

	public boolean isUsbMassStorageEnabled() {
		return storageManager.isUsbMassStorageEnabled();
	}

	public boolean mountObb(String rawPath, String key, OnObbStateChangeListener listener) {
		return storageManager.mountObb(rawPath, key, listener);
	}

	public void registerListener(StorageCallback listener) {
		// The membership check and the platform registration happen under one lock, so two threads
		// cannot both register the same callback.
		synchronized (listeners) {
			if (listeners.contains(listener)) {
				// The same listener is currently registered.
				return;
			}
			listeners.add(listener);
			storageManager.registerListener(listener.platformListener);
		}
	}

	public boolean unmountObb(String rawPath, boolean force, OnObbStateChangeListener listener) {
		return storageManager.unmountObb(rawPath, force, listener);
	}

	public void unregisterListener(StorageCallback listener) {
		synchronized (listeners) {
			// A callback that was never registered here is ignored rather than passed to the
			// manager.
			if (listeners.contains(listener)) {
				listeners.remove(listener);
				storageManager.unregisterListener(listener.platformListener);
			}
		}
	}

	/**
	 * Scans in array order and returns the first volume whose isPrimary is true. An empty array,
	 * or one with no primary volume, logs a warning and returns null.
	 */
	public static StorageVolumeInfo getPrimaryVolume(StorageVolumeInfo[] volumes) {
		for (StorageVolumeInfo volume : volumes) {
			if (volume.isPrimary()) {
				return volume;
			}
		}
		Log.w(TAG, "No primary storage defined");
		return null;
	}
}
