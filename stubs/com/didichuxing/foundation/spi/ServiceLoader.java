package com.didichuxing.foundation.spi;

import com.didichuxing.foundation.spi.annotation.ServiceProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Stand-in for the service-provider SDK's loader: reads the implementations of a service type from
 * META-INF/services/&lt;type name&gt; on the class path and, when an alias is asked for, keeps those whose
 * {@link ServiceProvider} carries that alias.
 */
public final class ServiceLoader<S> {

    private final Class<S> service;
    private final String alias;

    private ServiceLoader(Class<S> service, String alias) {
        this.service = service;
        this.alias = alias;
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service, null);
    }

    public static <S> ServiceLoader<S> load(Class<S> service, String alias) {
        return new ServiceLoader<>(service, alias);
    }

    /** A new instance of the first matching implementation, or null when there is none. */
    public S get() {
        ClassLoader loader = service.getClassLoader() != null ? service.getClassLoader() : ClassLoader.getSystemClassLoader();
        for (String name : names(loader)) {
            try {
                Class<?> type = Class.forName(name, false, loader);
                ServiceProvider provider = type.getAnnotation(ServiceProvider.class);
                if (!service.isAssignableFrom(type)
                        || (alias != null && (provider == null || !alias.equals(provider.alias())))) {
                    continue;
                }
                return service.cast(type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + name, e);
            }
        }
        return null;
    }

    private List<String> names(ClassLoader loader) {
        List<String> names = new ArrayList<>();
        try {
            Enumeration<URL> files = loader.getResources("META-INF/services/" + service.getName());
            while (files.hasMoreElements()) {
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        line = line.replaceAll("#.*", "").trim();
                        if (!line.isEmpty() && !names.contains(line)) {
                            names.add(line);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the providers of " + service.getName(), e);
        }
        return names;
    }
}
