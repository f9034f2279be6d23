/*
 * Runs one command session with a sink over TCP. start sets running and runs the session on a new
 * thread, which connects, sends CONNECT with the device model, then reads lines until running is
 * cleared or the stream ends, passing each known command to the listener. The writer shared by
 * send, streamStart, cancel and end stays null until the socket is connected. The listener must be
 * set before start, because run calls it without a null check.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.fenvinia.model.Command;
import com.fenvinia.model.Sink;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The command channel to a cast receiver: one text line per command, named as in {@link Command}.
 * The phone sends "CONNECT &lt;its name&gt;", the receiver answers ACCEPT, REFUSE or BUSY; once the
 * stream is served the phone sends STREAM_START and the receiver pulls rtsp://phone:43587.
 * CANCEL withdraws the cast, CLOSE ends the session.
 */
public class CommandClient {
    private static final String TAG = "CommandClient";
    private static final int CONNECT_TIMEOUT = 3000;

    public interface CommandListener {
        void onAccept();

        void onBusy();

        void onConnected();

        void onError();

        void onRefuse();
    }

    private final Context context;
    private final Sink sink;
    private CommandListener listener;
    /**
     * These three fields are volatile because run writes them on the session thread while stop and
     * send read them from the callers' threads.
     */
    private volatile Socket socket;
    private volatile PrintWriter writer;
    private volatile boolean running;

    public CommandClient(Context context, Sink sink) {
        this.context = context;
        this.sink = sink;
    }

    public void setCommandListener(CommandListener listener) {
        this.listener = listener;
    }

    public String getHost() {
        return sink.getHost();
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
        new Thread(this::run, "CommandClient").start();
    }

    private void run() {
        try {
            Socket s = new Socket();
            socket = s;
            // If the receiver doesn't accept within CONNECT_TIMEOUT ms this throws an IOException,
            // and the catch below reports onError.
            s.connect(new InetSocketAddress(sink.getHost(), sink.getCmdPort()), CONNECT_TIMEOUT);
            OutputStream out = s.getOutputStream();
            // Auto-flush is on, so each println sends its command at once.
            writer = new PrintWriter(new java.io.OutputStreamWriter(out, StandardCharsets.UTF_8), true);
            listener.onConnected();
            send(Command.CONNECT, Build.MODEL);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while (running && (line = in.readLine()) != null) {
                Log.d(TAG, "<- " + line);
                Command command;
                try {
                    // Only the first word counts, so "ACCEPT x" dispatches ACCEPT. An unknown or
                    // empty word makes valueOf throw, and that line is skipped.
                    command = Command.valueOf(line.trim().split(" ")[0]);
                } catch (IllegalArgumentException e) {
                    continue;
                }
                switch (command) {
                    case ACCEPT:
                        listener.onAccept();
                        break;
                    case REFUSE:
                        listener.onRefuse();
                        // stop clears running, so the loop exits at its next test without reading
                        // again.
                        stop();
                        break;
                    case BUSY:
                        listener.onBusy();
                        stop();
                        break;
                    case ERROR:
                        listener.onError();
                        break;
                    case HEARTBEAT:
                        send(Command.HEARTBEAT, null);
                        break;
                    case CLOSE:
                        stop();
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "command channel to " + sink.getHost() + ": " + e);
            // A failure caused by stop closing the socket is not reported, because running is
            // already false by then.
            if (running) listener.onError();
        } finally {
            // This runs on every exit path, so the socket is closed whether the loop ended
            // normally, on a command or on an error.
            stop();
        }
    }

    private void send(Command command, String arg) {
        PrintWriter w = writer;
        if (w == null) return;
        Log.d(TAG, "-> " + command);
        w.println(arg == null ? command.name() : command.name() + " " + arg);
    }

    public void streamStart() {
        send(Command.STREAM_START, null);
    }

    public void cancel() {
        send(Command.CANCEL, null);
    }

    /** Ends the session: the receiver is told, then the channel closes. */
    public void end() {
        send(Command.CLOSE, null);
        stop();
    }

    /** Closes the channel without a word to the receiver. */
    public void stop() {
        // running is cleared first so that run treats the IOException that follows as expected,
        // and closing the socket unblocks a readLine waiting on it.
        running = false;
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
