/*
 * Runs one network or device request on a background thread and passes the outcome to a
 * ResultCallback. run waits briefly, then reads session.action to pick a call on the Server
 * captured at construction or on the shared Connector. It hands the integer result to onResult, or
 * any exception to onError. cancel may be called from another thread; after that nothing more is
 * reported, though a call already under way is not stopped. SearchRequest.submitRequest sets
 * several of these action codes together with session.endpoint and session.query.
 */
package unnamed;

public final class RequestRunner implements Runnable {
    private ResultCallback callback;
    private Server server;
    private Session session = Session.getInstance();
    /**
     * volatile, so a cancel from the UI thread is seen by the running thread without
     * synchronization.
     */
    private volatile boolean cancelled = false;
        
    public RequestRunner(ResultCallback callback) {
        this.callback = callback;
        this.server = session.server;
    }

    public final void run() {
        try {
            // The 200 ms pause gives a caller a window to cancel before any request is sent; a
            // cancel in that time ends the run with no callback.
            Thread.sleep(200);
            if (cancelled) {
                return;
            }
            // An action code with no case below leaves result at 0, and that 0 is still reported
            // as a result.
            int result = 0;
            
            switch (session.action) {
                case 0:
                case 1:
                case 10:
                    ItemCache.prepare(session.pending);
                    result = server.execute(session.pending);
                    break;
                case 2:
                    result = server.execute(session.pending, session.pageIndex);
                    break;
                case 3:
                    result = server.execute(session.selectedRecord);
                    break;
                case 4:
                    {
                        Location location = session.location;
                        // useDevice is set by SearchRequest to the opposite of searchFlag == 1,
                        // and it chooses between the Connector and the server call that uses
                        // session.endpoint.
                        if (session.useDevice) {
                            result = Connector.getInstance().send(
                                location.getLabel(), location.getDescription(), session.query);
                        } else {
                            result = server.execute(
                                location.getLatitude(),
                                location.getLongitude(),
                                location.getLabel(),
                                session.endpoint,
                                session.query);
                        }
                        break;
                    }
                case 5:
                    {
                        ContactRecord contact = session.contact;
                        if (session.useDevice) {
                            result = Connector.getInstance().send(
                                contact.getName(), contact.getPhone(), session.query);
                        } else {
                            result = server.execute(contact.phone,
                                contact.email, contact.getName(),
                                session.endpoint, session.query);
                        }
                        break;
                    }
                case 6:
                    result = server.execute(session.target, session.endpoint, session.query);
                    break;
                case 8:
                    result = server.execute(Profile.getRecord());
                    break;
                case 9:
                case 19:
                    result = server.execute((ItemRecord)session.contact);
                    break;
                case 13:
                    result = Connector.getInstance().ping();
                    break;
                case 14:
                case 18:
                    result = Connector.getInstance().send(
                        session.listIndex,
                        session.listLength);
                    break;
                case 15:
                    {
                        Location location = session.location;
                        int[] coords = new int[] {
                            location.getLatitude(),
                            location.getLongitude()
                        };
                        // The texts array carries the location label twice, then the description,
                        // two empty strings and the query, and is sent with the 'F' code; case 16
                        // sends only the label and query with 'D'.
                        String[] texts = new String[] {
                            location.getLabel(),
                            location.getLabel(),
                            location.getDescription(),
                            "",
                            "",
                            session.query};
                        result = Connector.getInstance().send(coords, texts, 'F');
                        break;
                    }
                case 16:
                    {
                        Location location = session.location;
                        int[] coords = new int[] {
                            location.getLatitude(),
                            location.getLongitude()
                        };
                        String[] texts = new String[] {
                            location.getLabel(),
                            session.query};
                        result = Connector.getInstance().send(coords, texts, 'D');
                        break;
                    }
                case 17:
                    {
                        Location location = session.location;
                        result = server.execute(location.getLatitude(),
                            location.getLongitude(),
                            location.getLabel(),
                            session.endpoint,
                            session.query);
                        break;
                    }
                case 20:
                    result = server.execute((SavedLocation)session.location);
                    break;
                case 21:
                    result = server.fetchAll();
                    break;
                case 24:
                    result = Connector.getInstance().send(session.endpoint, session.query);
                    break;
            }
            // Checked again after the call because cancel may have arrived while the request was
            // running; the result is then dropped.
            if (!cancelled) {
                callback.onResult(result);
            }
        } catch (Exception e) {
            // Exceptions from any case, including one caused by a null session field, are reported
            // to onError unless the run was cancelled.
            if (!cancelled) {
                callback.onError(e);
            }
        }
    }
    
    public final void cancel() {
        cancelled = true;
    }
    
}
