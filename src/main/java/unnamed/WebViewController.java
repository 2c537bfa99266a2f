/*
 * Drives a PageView that shows server-built pages and intercepts links with special schemes. The
 * show methods build URLs of the form prefix + file + "." + language + ".php?", followed by
 * optional parameters and the user's details, then load them through the view. handleUrl sends
 * call and mail links to the History and lets a UrlResolver decide the rest. The firstLoad and
 * started flags, set by those show methods, decide what refresh does later.
 */
package unnamed;

public abstract class WebViewController implements WebEvents {

    public PageView view;
    public boolean loading = false;
    public int lastIndex = -1;
    private String[] schemes;
    private boolean started = false;
    private boolean firstLoad = true;
        
    /**
     * Recognized url schemes
     */
    public WebViewController() {
        schemes = new String[] {
            "wf://",
            "callto://",
            "wtai://wp/mc;",
            "mailto:",
        };
    }
    
    public abstract void setVisible(boolean visible);
    
    public abstract void onReady();
    
    public final void refresh() {
        // firstLoad starts true and is cleared only by loadUrl or by openPage with false, so until
        // then refresh only clears the history; a user whose info is invalid gets the same result.
        if(firstLoad || !getUserInfo().isValid()) {
            getHistory().clear();
            return;
        } else {
            // started is set by showCongratulations, so the first refresh after that page makes
            // the controller visible again.
            if(started) {
                started = false;
                setVisible(true);
            }
            view.setCached(true);
            onReady();
        }
    }

    
    public abstract History getHistory();
    public abstract UserInfo getUserInfo();
    
    /**
     * Report whether content is loading.
     */
    public final boolean isLoading() {
        return loading;
    }
    
    /**
     * Report that the content load state has changed.
     */
    public final void setLoading(boolean loading) {
        this.loading = loading;
    }
    
    /**
     * Report last history index
     */
    public final void setLastIndex(int index) {
        this.lastIndex = index;
    }
    
    /**
     * Return array of recognized scheme prefixes
     */
    public final String[] getSchemes() {
        return schemes;
    }

    /**
     * Does url start with recognized scheme?
     */
    public final boolean isSchemeUrl(String url) {
        if (schemes != null
            && url != null 
            && url.length() != 0) {
            for (int i = 0; i < schemes.length; i++) { 
                if (url.startsWith(schemes[i])) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Invoke platform handler
     */
    public final boolean handleUrl(String url) {
        // Returns true only when the resolver reports the URL as handled, either directly or
        // through a recursive call; call and mail links are opened but still return false.
        boolean handled = false;
        History history = getHistory();
        int scheme = 0;
        if (history != null) {
            if (url.startsWith(schemes[1])) {
                scheme = 1;
            } else if (url.startsWith(schemes[2])) {
                scheme = 2;
            } else if (url.startsWith(schemes[3])) {
                // Example: "mailto:a@b?subject=x" passes "a@b" to openMail once the prefix and
                // query are removed.
                history.openMail(stripQuery(url.substring(schemes[3].length())));
                return false;
            }
            if (scheme > 0) {
                history.openCall(stripQuery(url.substring(schemes[scheme].length())));
                return false;
            }
        }
        
        UrlResolver resolver;
        try {
            resolver = new UrlResolver(url, history);
        } catch (IllegalArgumentException e) {
            // A URL the resolver rejects at construction is treated as not handled.
            return false;
        }
        
        boolean doLoad = false;
        try {
            // A parse failure leaves doLoad false, and resolve is still asked for a target.
            doLoad = resolver.parse();
        } catch (IllegalArgumentException e) {
        }
        String navUrl = resolver.resolve(doLoad);
        if (navUrl != null) {
            // A resolved URL with a special scheme goes back through handleUrl; any other URL is
            // loaded in the view.
            if (isSchemeUrl(navUrl)) {
                handled = handleUrl(navUrl);
            } else {
                load(navUrl);
            }
        } else {
            handled = resolver.handled;
        }
        
        if(handled) {
            view.setCached(true);
        }
        
        return handled;
    }
    
    private static String stripQuery(String url) {
        int index = url.indexOf('?');
        if (index != -1) {
            return url.substring(0, index);
        }
        return url;
    }

    
    public final void reload() {
        view.reload();
    }

    public final void showUserTerms() {
        openPage("user_terms_page", true);
    }

    public final void showFirstPage() {
        // Loads directly rather than through loadUrl, so firstLoad keeps its value.
        StringBuffer url = new StringBuffer("http://firstpage/?");
        appendUserInfo(url);
        view.setCached(false);
        load(url.toString());
    }

    public final void showCongratulations() {
        started = true;
        view.clearForm();
        openPage("congratulations_page", false);
    }

    public final void showLatestNews(boolean dummySession) {
        openPage("latest_news_page", dummySession);
    }
    
    
    private void openPage(String file, boolean dummySession) {
        view.setBlocked(false);
        // Pages opened with dummySession true keep refresh from running onReady.
        firstLoad = dummySession;
        String url = buildUrl("http://startpage/startup/", file, null);
        load(url);
    }
    
    public final String getIndexPage() {
        return buildUrl("", "index", null);
    }
    
    public final void showIndex() {
        view.clearSession();
        view.setBlocked(true);
        loading = false;
        loadUrl(buildStartUrl("index", null));
    }

    public final void showCoordinates(int lat, int lon) {
        // Example: lat 5 and lon 7 give "lat=5&lon=7", which buildUrl places after
        // "show_info.<language>.php?".
        StringBuffer url = new StringBuffer(31);
        url.append("lat=");
        url.append(lat);
        url.append("&lon="); 
        url.append(lon);
        view.setBlocked(true);
        loadUrl(buildStartUrl("show_info", url));
    }

    public final void showSearch(String str)
    {
        showServerInfo(str);
    }

    public final void showServerInfo(String query) {
        StringBuffer buf = new StringBuffer(100);
        // The parameters start with '&', so the URL reads "...php?&srvstring=..." before the user
        // details.
        buf.append("&srvstring=");
        UrlEncoder.encode(query, buf);
        view.setBlocked(true);
        loadUrl(buildStartUrl("show_info", buf));
    }

    public final void showAssistance() {
        view.clearSession();
        loadUrl(buildStartUrl("assistance/request_assistance", null));
    }

    private void loadUrl(String url) {
        firstLoad = false;
        load(url);
    }
    
    public final void load(String url) {
        view.load(url, true, false);
    }
    
    private String buildStartUrl(String file, StringBuffer params) {
        return buildUrl("http://startpage/", file, params);
    }

    private String buildUrl(String prefix, String file, StringBuffer params) {
        int capacity = prefix.length() + file.length();
        if (params != null) {
            capacity += params.length();
        }
        // 140 characters of headroom are reserved for the user details appended at the end.
        capacity += 140;
        StringBuffer url = new StringBuffer(capacity);
        url.append(prefix).append(file);
        url.append(".");
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            url.append(userInfo.getLanguage());
        } else {
            url.append("en");
        }
        url.append(".php?");
        if (params != null && params.length() > 0) {
            url.append(params.toString());
            url.append("&");
        }
        appendUserInfo(url);
        return url.toString();
    }
    
    private void appendUserInfo(final StringBuffer url) {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            // The language and session id are appended unencoded; the other fields pass through
            // UrlEncoder.
            url.append("l=");
            url.append(userInfo.getLanguage());
            url.append("&u=");
            UrlEncoder.encode(userInfo.getUserName(), url);
            url.append("&s=");
            url.append(userInfo.getSessionId());
            url.append("&c=");
            UrlEncoder.encode(userInfo.getCountry(), url);
            url.append("&v=");
            UrlEncoder.encode(userInfo.getVersion(), url);
            // Index 1 of the coordinates is written as curlat and index 0 as curlon, and only an
            // array of exactly two values is used.
            int[] coords = userInfo.getCoordinates();
            if (coords != null && coords.length == 2) {
                url.append("&curlat=");
                url.append(coords[1]);
                url.append("&curlon=");
                url.append(coords[0]);
            }
            String jadAc = userInfo.getJadAc();
            if (jadAc != null && jadAc.length() > 0) {
                url.append("&jadac=");
                UrlEncoder.encode(jadAc, url);
            }
        }
    }
}
