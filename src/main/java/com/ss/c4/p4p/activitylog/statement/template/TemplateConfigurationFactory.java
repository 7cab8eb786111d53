/*
 * Holds one eagerly built FreeMarker Configuration for both script generators. The constructor
 * registers a class-path template loader rooted at AL_RESOURCE_PATH and calls afterPropertiesSet
 * so the Spring factory bean creates the configuration at once; getConfiguration then returns that
 * object.
 */
package com.ss.c4.p4p.activitylog.statement.template;

import com.ss.c4.p4p.activitylog.bean.ActivityLogConfiguration;

import freemarker.cache.ClassTemplateLoader;
import freemarker.cache.TemplateLoader;
import freemarker.template.Configuration;

import org.springframework.ui.freemarker.FreeMarkerConfigurationFactoryBean;

/**
 * FreeMarkerテンプレートの設定に関するクラスです。
 * 
 */
public class TemplateConfigurationFactory extends FreeMarkerConfigurationFactoryBean {

    /**
     * Created during class initialization, so a failure in the constructor makes loading this
     * class fail.
     */
    private static final TemplateConfigurationFactory INSTANCE = new TemplateConfigurationFactory();

    protected TemplateConfigurationFactory() {
        try {
            // Template names resolve through Class.getResource relative to this base path.
            final TemplateLoader templateLoader = new ClassTemplateLoader(getClass(), ActivityLogConfiguration.AL_RESOURCE_PATH);
            setPreTemplateLoaders(new TemplateLoader[]{ templateLoader});
            // Must come after the loader is set, because this call builds the Configuration with
            // the loaders registered so far.
            afterPropertiesSet();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot instantiate " + getClass().getName() + " with path " + ActivityLogConfiguration.AL_RESOURCE_PATH, e);
        }
    }

    /**
     * 設定情報を取得します。
     * 
     * @return 設定情報。
     */
    public static Configuration getConfiguration() {
        return INSTANCE.getObject();
    }
}
