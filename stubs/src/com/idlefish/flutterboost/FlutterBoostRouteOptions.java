/*
 * Stand-in for FlutterBoost's FlutterBoostRouteOptions (com.idlefish.flutterboost), which no
 * registry serves: a page to open, by name, with its arguments and a unique id.
 */
package com.idlefish.flutterboost;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Every build gets a fresh random UUID as its id in this stub, while FlutterBoost's own builder
 * takes the id through a uniqueId setter.
 */
public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final String uniqueId;

    private FlutterBoostRouteOptions(Builder builder) {
        pageName = builder.pageName;
        arguments = builder.arguments;
        uniqueId = UUID.randomUUID().toString();
    }

    public String pageName() {
        return pageName;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public String uniqueId() {
        return uniqueId;
    }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments = new HashMap<>();

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder arguments(Map<String, Object> arguments) {
            this.arguments = arguments;
            return this;
        }

        public FlutterBoostRouteOptions build() {
            return new FlutterBoostRouteOptions(this);
        }
    }
}
