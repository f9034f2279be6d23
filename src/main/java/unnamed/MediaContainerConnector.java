/*
 * Binds to the platform's default container service on construction and tracks its interface
 * through a ServiceConnection. The connection callbacks store or clear an IMediaContainerService
 * and forward each connect and disconnect to the caller's listener when one is set. isValide
 * reports whether the service is currently connected. dispose unbinds and nulls the context, so it
 * must be the last call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.internal.app.IMediaContainerService;

public class MediaContainerConnector
{
    public static final String DEFAULT_CONTAINER_PACKAGE = "com.android.defcontainer";

    public static final ComponentName DEFAULT_CONTAINER_COMPONENT = new ComponentName(DEFAULT_CONTAINER_PACKAGE,
            "com.android.defcontainer.DefaultContainerService");

    public Context context;
    public ServiceConnection listener;
    /**
     * Volatile so that a write from the connection callbacks is seen by any thread that calls
     * isValide.
     */
    public volatile IMediaContainerService containerService;

    public MediaContainerConnector(Context context, ServiceConnection listener)
    {
        this.context = context;
        this.listener = listener;

        Intent service = new Intent().setComponent(DEFAULT_CONTAINER_COMPONENT);
        // BIND_AUTO_CREATE creates the service if needed. The connection field is already set here
        // because field initializers run before the constructor body.
        context.bindService(service, connection, Context.BIND_AUTO_CREATE);
    }

    public final ServiceConnection connection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            containerService = IMediaContainerService.Stub.asInterface(service);
            if (MediaContainerConnector.this.listener != null)
            {
                MediaContainerConnector.this.listener.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            // Cleared on disconnect, so isValide returns false until the service connects again.
            containerService = null;
            if (MediaContainerConnector.this.listener != null)
            {
                MediaContainerConnector.this.listener.onServiceDisconnected(name);
            }
        }
    };

    public long calculateDirectorySize(String path)
    {
        return 0;
    }

    public void dispose()
    {
        // Unbinds with the same connection object that the constructor bound.
        context.unbindService(connection);
        context = null;
        containerService = null;
        listener = null;
    }

    public boolean isValide()
    {
        return containerService != null;
    }
}
