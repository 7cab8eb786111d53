<#-- Creates the activity log table AL<table> of each original table: its key AL<table>ID, the start and
     end SCN and the operation (I/U/D) of the logged version, a copy of every original column and one
     flag <column>FG per original column (1 = changed by that version), with their comments. -->
<#macro type c><#if ["NUMBER", "NUMERIC", "DECIMAL"]?seq_contains(c.typeName)>${c.typeName}<#if (c.columnSize!0) gt 0>(${c.columnSize?c},${(c.decimalDigits!0)?c})</#if><#elseif c.typeName?contains("CHAR") && (c.columnSize!0) gt 0>${c.typeName}(${c.columnSize?c})<#else>${c.typeName}</#if></#macro>
<#list tables as t>

-- ${t.tableName}
CREATE TABLE ${t.tableName} (
<#list t.columns as c>
    ${c.columnName} <@type c/><#if c.primaryKey> NOT NULL</#if>,
</#list>
    CONSTRAINT ${t.primaryKeys[0].pkName} PRIMARY KEY (<#list t.primaryKeys as k>${k.columnName}<#sep>, </#list>)
);
<#if t.validParameterRemarks??>
COMMENT ON TABLE ${t.tableName} IS '${t.validParameterRemarks}';
</#if>
<#list t.columns as c>
<#if c.validRemarks??>
COMMENT ON COLUMN ${t.tableName}.${c.columnName} IS '${c.validRemarks}';
</#if>
</#list>
</#list>
