/*
 * Renders the ActivityLog table creation SQL by placing the table list in a FreeMarker model under
 * the key "tables" and processing the template from TemplateConfigurationFactory into the caller's
 * writer. Every checked or runtime failure, lookup included, is rethrown as an
 * IllegalStateException. The writer is neither flushed nor closed here.
 */
package com.ss.c4.p4p.activitylog.statement.template;

import com.ss.c4.p4p.activitylog.bean.ActivityLogTableContainer;

import freemarker.template.Template;

import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ActivityLog用のテーブル作成スクリプトを作成するクラスです。
 * <p>
 * テンプレート「ActivityLogTableScript.ftl」を参照しています。
 * 
 */
public class ActivityLogTableScriptGenerator {

    private static final String CREATE_ACTIVITY_LOG_TABLE_TEMPLATE_FILE = "ActivityLogTableScript.ftl";

    static Template getStatementGeneratorTemplate() {
        try {
            // Each call asks the shared configuration, which handles loading and any caching of
            // the template.
            return TemplateConfigurationFactory.getConfiguration().getTemplate(CREATE_ACTIVITY_LOG_TABLE_TEMPLATE_FILE);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create a template from " + CREATE_ACTIVITY_LOG_TABLE_TEMPLATE_FILE, e); //$NON-NLS-1$
        }
    }

    /**
     * テーブル作成スクリプトを作成します。
     * 
     * @param tables
     *            ActivityLog用テーブルのリスト。
     * @param writer
     *            ライター。
     */
    public static void generate(final List<ActivityLogTableContainer> tables, final Writer writer) {
        try {
            final Map<String, Object> rootMap = new HashMap<String, Object>();
            // This single entry is the template's only input.
            rootMap.put("tables", tables);
            final Template template = getStatementGeneratorTemplate();
            template.process(rootMap, writer);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write the output", e);
        }
    }

}
