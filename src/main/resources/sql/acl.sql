-- Access control log and activity log: the ACL log ACLDTL, the header row of parameter table 613
-- (the registry of the logged tables), the activity log tables AL<table> of the logged tables, and
-- Oracle's comment dictionary views as the stand-in's schema gives them.

-- One logged version of a row: the table's entry code in 613 (TTT000), the operation (I/U/D), the
-- SCN and time span of the version, its key values (ACLPK<n> = key column n) and the changed
-- values as a JSON object keyed by column name.
CREATE TABLE IF NOT EXISTS ACLDTL (
    ACLDTLID NUMBER(12) NOT NULL PRIMARY KEY,
    ACLTBLCD VARCHAR2(6) NOT NULL,
    ACLUPD DATE,
    ACLUSR VARCHAR2(20),
    ACLOPER VARCHAR2(1),
    ACLSTRSCN NUMBER,
    ACLENDSCN NUMBER,
    ACLSTRTIME TIMESTAMP,
    ACLENDTIME TIMESTAMP,
    ACLPK1 VARCHAR2(100), ACLPK2 VARCHAR2(100), ACLPK3 VARCHAR2(100), ACLPK4 VARCHAR2(100), ACLPK5 VARCHAR2(100),
    ACLPK6 VARCHAR2(100), ACLPK7 VARCHAR2(100), ACLPK8 VARCHAR2(100), ACLPK9 VARCHAR2(100), ACLPK10 VARCHAR2(100),
    ACLDETAIL VARCHAR2(4000)
);

-- Header rows of the parameter tables (TBLDTL holds their detail rows); the generated parameter
-- scripts write the row of table 613.
CREATE TABLE IF NOT EXISTS TBLHDR (
    TBHTBNO NUMBER(4) NOT NULL PRIMARY KEY,
    TBHEDESC VARCHAR2(100),
    TBHLDESC VARCHAR2(100),
    TBHACCES NUMBER(1),
    TBHCRE DATE,
    TBHUPD DATE,
    TBHUSR VARCHAR2(20)
);

CREATE OR REPLACE VIEW USER_TAB_COMMENTS AS
    SELECT TABLE_NAME, REMARKS COMMENTS FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = CURRENT_SCHEMA;
CREATE OR REPLACE VIEW USER_COL_COMMENTS AS
    SELECT TABLE_NAME, COLUMN_NAME, REMARKS COMMENTS FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = CURRENT_SCHEMA;

-- Parameter table 613, the registry of the logged tables, as the generated parameter scripts
-- (AclParameterScript.ftl, ActivityLogParameterScript.ftl) register them on the Oracle database:
-- per table the row TTT000 (TBDNUM1 index, TBDCHA1 name, TBDCHA3 caption) and a row TTTCCC per
-- column (TBDNUM1 ordinal, TBDNUM2 1 = update date / 2 = update user, TBDNUM3 and TBDNUM4 key
-- sequence, TBDCHA1 name, TBDCHA2 type, TBDCHA3 caption).
MERGE INTO TBLHDR (TBHTBNO, TBHEDESC, TBHLDESC, TBHACCES, TBHUSR) KEY (TBHTBNO)
    VALUES (613, 'Activity Log Table', 'Activity Log Table', 2, 'SYSTEM');
MERGE INTO TBLDTL (TBDTBNO, TBDENTCD, TBDEDESC, TBDLDESC, TBDACCES, TBDNUM1, TBDNUM2, TBDNUM3, TBDNUM4, TBDCHA1, TBDCHA2, TBDCHA3, TBDUSR)
    KEY (TBDTBNO, TBDENTCD) VALUES
    (613, '001000', 'Parameter Detail', 'Parameter Detail', 2, 1, NULL, NULL, NULL, 'TBLDTL', NULL, 'Parameter Detail', 'SYSTEM'),
    (613, '001001', 'Table Number', 'Table Number', 2, 1, NULL, 1, 1, 'TBDTBNO', 'NUMBER', 'Table Number', 'SYSTEM'),
    (613, '001002', 'Entry Code', 'Entry Code', 2, 2, NULL, 2, 2, 'TBDENTCD', 'VARCHAR2', 'Entry Code', 'SYSTEM'),
    (613, '001003', 'English Description', 'English Description', 2, 3, NULL, NULL, NULL, 'TBDEDESC', 'VARCHAR2', 'English Description', 'SYSTEM'),
    (613, '001004', 'Local Description', 'Local Description', 2, 4, NULL, NULL, NULL, 'TBDLDESC', 'VARCHAR2', 'Local Description', 'SYSTEM'),
    (613, '001005', 'Access Right', 'Access Right', 2, 5, NULL, NULL, NULL, 'TBDACCES', 'NUMBER', 'Access Right', 'SYSTEM'),
    (613, '001006', 'Numeric Value 1', 'Numeric Value 1', 2, 6, NULL, NULL, NULL, 'TBDNUM1', 'NUMBER', 'Numeric Value 1', 'SYSTEM'),
    (613, '001007', 'Numeric Value 2', 'Numeric Value 2', 2, 7, NULL, NULL, NULL, 'TBDNUM2', 'NUMBER', 'Numeric Value 2', 'SYSTEM'),
    (613, '001008', 'Numeric Value 3', 'Numeric Value 3', 2, 8, NULL, NULL, NULL, 'TBDNUM3', 'NUMBER', 'Numeric Value 3', 'SYSTEM'),
    (613, '001009', 'Numeric Value 4', 'Numeric Value 4', 2, 9, NULL, NULL, NULL, 'TBDNUM4', 'NUMBER', 'Numeric Value 4', 'SYSTEM'),
    (613, '001010', 'Character Value 1', 'Character Value 1', 2, 10, NULL, NULL, NULL, 'TBDCHA1', 'VARCHAR2', 'Character Value 1', 'SYSTEM'),
    (613, '001011', 'Character Value 2', 'Character Value 2', 2, 11, NULL, NULL, NULL, 'TBDCHA2', 'VARCHAR2', 'Character Value 2', 'SYSTEM'),
    (613, '001012', 'Character Value 3', 'Character Value 3', 2, 12, NULL, NULL, NULL, 'TBDCHA3', 'VARCHAR2', 'Character Value 3', 'SYSTEM'),
    (613, '001013', 'Character Value 4', 'Character Value 4', 2, 13, NULL, NULL, NULL, 'TBDCHA4', 'VARCHAR2', 'Character Value 4', 'SYSTEM'),
    (613, '001014', 'Date Value 1', 'Date Value 1', 2, 14, NULL, NULL, NULL, 'TBDDAT1', 'DATE', 'Date Value 1', 'SYSTEM'),
    (613, '001015', 'Date Value 2', 'Date Value 2', 2, 15, NULL, NULL, NULL, 'TBDDAT2', 'DATE', 'Date Value 2', 'SYSTEM'),
    (613, '001016', 'Creation Date', 'Creation Date', 2, 16, NULL, NULL, NULL, 'TBDCRE', 'DATE', 'Creation Date', 'SYSTEM'),
    (613, '001017', 'Date of Last Update', 'Date of Last Update', 2, 17, 1, NULL, NULL, 'TBDUPD', 'DATE', 'Date of Last Update', 'SYSTEM'),
    (613, '001018', 'Last User', 'Last User', 2, 18, 2, NULL, NULL, 'TBDUSR', 'VARCHAR2', 'Last User', 'SYSTEM'),
    (613, '001019', 'Comment', 'Comment', 2, 19, NULL, NULL, NULL, 'TBDCMNT', 'VARCHAR2', 'Comment', 'SYSTEM'),
    (613, '002000', 'Store Group', 'Store Group', 2, 2, NULL, NULL, NULL, 'ADMSTOGRP', NULL, 'Store Group', 'SYSTEM'),
    (613, '002001', 'Store Group Code', 'Store Group Code', 2, 1, NULL, 1, 1, 'ASGGRPCD', 'VARCHAR2', 'Store Group Code', 'SYSTEM'),
    (613, '002002', 'Store Group Description', 'Store Group Description', 2, 2, NULL, NULL, NULL, 'ASGDESC', 'VARCHAR2', 'Store Group Description', 'SYSTEM'),
    (613, '002003', 'Creation Date', 'Creation Date', 2, 3, NULL, NULL, NULL, 'ASGCRE', 'DATE', 'Creation Date', 'SYSTEM'),
    (613, '002004', 'Creation User', 'Creation User', 2, 4, NULL, NULL, NULL, 'ASGCREUSR', 'VARCHAR2', 'Creation User', 'SYSTEM'),
    (613, '002005', 'Date of Last Update', 'Date of Last Update', 2, 5, 1, NULL, NULL, 'ASGUPD', 'DATE', 'Date of Last Update', 'SYSTEM'),
    (613, '002006', 'Last User', 'Last User', 2, 6, 2, NULL, NULL, 'ASGUSR', 'VARCHAR2', 'Last User', 'SYSTEM');

-- The activity log tables of the logged tables, as the generated table script
-- (ActivityLogTableScript.ftl) creates them: key, start and end SCN, operation (I/U/D) of the
-- logged version, a copy of each original column and a flag <column>FG per column (1 = changed).

CREATE TABLE IF NOT EXISTS ALTBLDTL (
    ALTBLDTLID NUMBER(9,0) NOT NULL, ALTBLDTLSSCN NUMBER, ALTBLDTLESCN NUMBER, ALTBLDTLOP VARCHAR2(1),
    TBDTBNO NUMBER(4), TBDENTCD VARCHAR2(20), TBDEDESC VARCHAR2(100), TBDLDESC VARCHAR2(100),
    TBDACCES NUMBER(1), TBDNUM1 NUMBER(15,4), TBDNUM2 NUMBER(15,4), TBDNUM3 NUMBER(15,4),
    TBDNUM4 NUMBER(15,4), TBDCHA1 VARCHAR2(255), TBDCHA2 VARCHAR2(255), TBDCHA3 VARCHAR2(255),
    TBDCHA4 VARCHAR2(255), TBDDAT1 DATE, TBDDAT2 DATE, TBDCRE DATE, TBDUPD DATE, TBDUSR VARCHAR2(20),
    TBDCMNT VARCHAR2(255), TBDTBNOFG NUMBER(1,0), TBDENTCDFG NUMBER(1,0), TBDEDESCFG NUMBER(1,0),
    TBDLDESCFG NUMBER(1,0), TBDACCESFG NUMBER(1,0), TBDNUM1FG NUMBER(1,0), TBDNUM2FG NUMBER(1,0),
    TBDNUM3FG NUMBER(1,0), TBDNUM4FG NUMBER(1,0), TBDCHA1FG NUMBER(1,0), TBDCHA2FG NUMBER(1,0),
    TBDCHA3FG NUMBER(1,0), TBDCHA4FG NUMBER(1,0), TBDDAT1FG NUMBER(1,0), TBDDAT2FG NUMBER(1,0),
    TBDCREFG NUMBER(1,0), TBDUPDFG NUMBER(1,0), TBDUSRFG NUMBER(1,0), TBDCMNTFG NUMBER(1,0),
    CONSTRAINT ALTBLDTL_PK PRIMARY KEY (ALTBLDTLID)
);

CREATE TABLE IF NOT EXISTS ALADMSTOGRP (
    ALADMSTOGRPID NUMBER(9,0) NOT NULL, ALADMSTOGRPSSCN NUMBER, ALADMSTOGRPESCN NUMBER, ALADMSTOGRPOP VARCHAR2(1),
    ASGGRPCD VARCHAR2(10), ASGDESC VARCHAR2(100), ASGCRE DATE, ASGCREUSR VARCHAR2(20), ASGUPD DATE,
    ASGUSR VARCHAR2(20), ASGGRPCDFG NUMBER(1,0), ASGDESCFG NUMBER(1,0), ASGCREFG NUMBER(1,0),
    ASGCREUSRFG NUMBER(1,0), ASGUPDFG NUMBER(1,0), ASGUSRFG NUMBER(1,0),
    CONSTRAINT ALADMSTOGRP_PK PRIMARY KEY (ALADMSTOGRPID)
);
