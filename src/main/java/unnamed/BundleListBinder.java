package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A {@link Binder} which returns a fixed list of {@link Bundle bundles} when transacted.
 */
public final class BundleListBinder extends Binder {

	/**
	 * Get the bundles in a {@link BundleListBinder binder} returned by {@link
	 * BundleListBinder#BundleListBinder(List)}.
	 *
	 * @throws RuntimeException If the transaction fails.
	 */
	public static ImmutableList<Bundle> getList(IBinder binder) {
		ImmutableList.Builder<Bundle> receivedBundles = ImmutableList.builder();
		int nextBundleIndex = 0;
		int status = PRESENT;
		// Each transaction fetches bundles starting at nextBundleIndex. A MORE status ends the
		// inner loop and starts another request from where this one stopped.
		while (status != DONE) {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInt(nextBundleIndex);
				try {
					binder.transact(1, data, reply, 0);
				} catch (RemoteException e) {
					throw new RuntimeException(e);
				}
				// Reads stop at the first status that is not PRESENT, which is either MORE or
				// DONE.
				while ((status = reply.readInt()) == PRESENT) {
					Bundle restoredBundle = reply.readBundle();
					receivedBundles.add(Assertions.checkNotNull(restoredBundle));
					nextBundleIndex++;
				}
			} finally {
				// Both parcels are recycled even when the transaction throws.
				reply.recycle();
				data.recycle();
			}
		}
		return receivedBundles.build();
	}

	public static final int DONE = 0;
	public static final int PRESENT = 1;
	public static final int MORE = 2;

	/**
	 * Below SDK 30 the limit is fixed at 64 * 1024 = 65536 bytes.
	 */
	public static final int MAX_IPC_SIZE_BYTES =
			Util.SDK_INT >= 30 ? IBinder.getSuggestedMaxIpcSizeBytes() : 64 * 1024;

	public final ImmutableList<Bundle> bundles;

	public BundleListBinder(List<Bundle> bundles) {
		this.bundles = ImmutableList.copyOf(bundles);
	}

	// Transaction code 1 asks for the bundles starting at the index read from data.
	@Override
	public boolean onTransact(int code, Parcel data, @Nullable Parcel reply,
			int flags)
					throws RemoteException {
		if (code != 1) {
			return super.onTransact(code, data, reply, flags);
		}
		// A null reply means no answer can be sent, so the transaction reports failure.
		if (reply == null) {
			return false;
		}
		int sourceBundleCount = bundles.size();
		int nextBundleIndex = data.readInt();
		// Return bundles until max IPC size is reached or all the bundles have been sent.
		while (nextBundleIndex < sourceBundleCount
				&& reply.dataSize() < MAX_IPC_SIZE_BYTES) {
			reply.writeInt(PRESENT);
			reply.writeBundle(bundles.get(nextBundleIndex));
			nextBundleIndex++;
		}
		int status = nextBundleIndex < sourceBundleCount ? MORE : DONE;
		reply.writeInt(status);
		return true;
	}
}
