package unnamed;

/**
 * A Single which emits a constant item.
 *
 * @param <T> the value type
 */
public final class ConstantSingle<T> extends SingleBase<T> implements ValueCallable<T>
{
    public final T value;

    public ConstantSingle(T v)
    {
        value = v;
    }

    @Override
    public T call()
    {
        return value;
    }

    @Override
    public void subscribeActual(SingleResultObserver<? super T> observer)
    {
        // The value is delivered synchronously, so there is nothing to cancel and an
        // already-disposed Disposable is passed.
        observer.onSubscribe(io.reactivex.disposables.Disposables.disposed());
        observer.onSuccess(value);
    }
}
