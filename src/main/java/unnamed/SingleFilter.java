/*
 * Filters a Maybe's success value through a predicate. A passing value is forwarded as success, a
 * rejected one becomes completion, and an exception from the predicate becomes an error. Errors
 * and completion from the source pass through unchanged.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleFilter<T>
		extends MaybeWithUpstream<T,
								T> {

	public final Predicate<? super T> predicate;

	public SingleFilter(MaybeSource<T> source, Predicate<? super T> predicate) {
		super(source);
		this.predicate = predicate;
	}

	@Override
	public void subscribeActual(MaybeObserver<? super T> subscriber) {
		source
				.subscribe(new FilterObserver<>(subscriber, predicate));
	}

	public static final class FilterObserver<T>
			implements MaybeObserver<T>, Disposable {

		public final MaybeObserver<? super T> downstream;

		public final Predicate<? super T> predicate;

		public Disposable upstream;

		public FilterObserver(MaybeObserver<? super T> actual,
									 Predicate<? super T> predicate) {
			this.downstream = actual;
			this.predicate = predicate;
		}

		@Override
		public void dispose() {
			Disposable d = upstream;
			// Swaps in DISPOSED before disposing the old upstream, so isDisposed reports true
			// afterwards.
			upstream = DisposableHelper.DISPOSED;
			d.dispose();
		}

		@Override
		public boolean isDisposed() {
			return upstream.isDisposed();
		}

		@Override
		public void onComplete() {
			downstream.onComplete();
		}

		@Override
		public void onError(Throwable e) {
			downstream.onError(e);
		}

		@Override
		public void onSubscribe(Disposable d) {
			// validate accepts only the first upstream; a later one is disposed rather than
			// replacing it.
			if (DisposableHelper.validate(upstream, d)) {
				this.upstream = d;
				downstream.onSubscribe(this);
			}
		}

		@Override
		public void onSuccess(T value) {
			boolean b;
			try {
				b = predicate.test(value);
			} catch (Throwable ex) {
				// Fatal errors such as VirtualMachineError are rethrown here; all others go
				// downstream.
				Exceptions.throwIfFatal(ex);
				downstream.onError(ex);
				return;
			}

			if (b) {
				downstream.onSuccess(value);
			} else {
				downstream.onComplete();
			}
		}
	}
}
