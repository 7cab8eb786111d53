/*
 * Renders the ActivityLog parameter registration SQL by filling a FreeMarker model with the table
 * list and constants from ActivityLogConfiguration, then processing the template from
 * TemplateConfigurationFactory into the caller's writer. Descriptions are quote-escaped first so
 * they can sit inside SQL string literals. Any failure surfaces as an IllegalStateException, and
 * the caller keeps ownership of the writer.
 */
package com.ss.c4.p4p.activitylog.statement.template;

import com.ss.c4.p4p.activitylog.bean.ActivityLogConfiguration;
import com.ss.c4.p4p.activitylog.bean.TableContainer;
import com.ss.c4.p4p.activitylog.statement.SqlHelper;

import freemarker.template.Template;

import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ActivityLog用のパラメータ登録スクリプトを作成するクラスです。
 * <p>
 * テンプレート「ActivityLogParameterScript.ftl」を参照しています。
 * 
 */
public class ActivityLogParameterScriptGenerator {

    /**
     * Name resolved by the shared FreeMarker configuration's class-path loader under
     * ActivityLogConfiguration.AL_RESOURCE_PATH.
     */
    private static final String ADD_ACTIVITY_LOG_PARAMETER_TEMPLATE_FILE = "ActivityLogParameterScript.ftl";

    /**
     * Wraps lookup failures such as a missing file or a template syntax error in an unchecked
     * exception carrying the template name.
     */
    static Template getStatementGeneratorTemplate() {
        try {
            return TemplateConfigurationFactory.getConfiguration().getTemplate(ADD_ACTIVITY_LOG_PARAMETER_TEMPLATE_FILE);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create a template from " + ADD_ACTIVITY_LOG_PARAMETER_TEMPLATE_FILE, e); //$NON-NLS-1$
        }
    }

    /**
     * パラメータ登録スクリプトを作成します。
     * 
     * @param tables
     *            テーブルのリスト。
     * @param writer
     *            ライター。
     */
    public static void generate(final List<TableContainer> tables, final Writer writer) {
        try {
            // Keys in this map are the variable names the template reads, so renaming one changes
            // what the template sees.
            final Map<String, Object> rootMap = new HashMap<String, Object>();
            rootMap.put("tables", tables);
            rootMap.put("tableNumber", ActivityLogConfiguration.AL_TABLE_PARAMETER_NUMBER);
            rootMap.put("tableAccess", ActivityLogConfiguration.AL_TABLE_ACCESS);
            // SqlHelper.getValidSql doubles each single quote, so "it's" becomes "it''s"; a blank
            // or null description becomes null in the model.
            rootMap.put("tableEnglishDescription", SqlHelper.getValidSql(ActivityLogConfiguration.AL_TABLE_PARAMETER_ENGLISH_DESCRIPTION));
            rootMap.put("tableLocalDescription", SqlHelper.getValidSql(ActivityLogConfiguration.AL_TABLE_PARAMETER_LOCAL_DESCRIPTION));
            rootMap.put("tableUser", ActivityLogConfiguration.AL_TABLE_USER);
            rootMap.put("tableDetailAccess", ActivityLogConfiguration.AL_TABLE_DETAIL_ACCESS);
            rootMap.put("tableDetailUser", ActivityLogConfiguration.AL_TABLE_DETAIL_USER);

            final Template template = getStatementGeneratorTemplate();
            template.process(rootMap, writer);
        } catch (Exception e) {
            // This also catches the IllegalStateException from the template lookup, so that error
            // arrives wrapped a second time.
            throw new IllegalStateException("Cannot write the output", e);
        }
    }

}
