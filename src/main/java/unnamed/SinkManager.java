package unnamed;

import com.fenvinia.model.Sink;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cast receivers found on the network, and the one the phone is connecting or casting to.
 */
public class SinkManager {
    private static final SinkManager INSTANCE = new SinkManager();
    private final List<Sink> sinkList = new CopyOnWriteArrayList<>();
    private Sink current;

    public static SinkManager get() {
        return INSTANCE;
    }

    public Sink getCurrent() {
        return current;
    }

    public void setCurrent(Sink current) {
        this.current = current;
    }

    public List<Sink> getSinkList() {
        return sinkList;
    }

    public void clear() {
        sinkList.clear();
    }

    /**
     * Adds a receiver that discovery found, or replaces the entry with the same code.
     */
    public void update(Sink sink) {
        for (int i = 0; i < sinkList.size(); i++) {
            if (sinkList.get(i).getCode().equals(sink.getCode())) {
                sinkList.set(i, sink);
                return;
            }
        }
        sinkList.add(sink);
    }
}
